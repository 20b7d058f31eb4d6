package com.obsavio.forever21.event.payment

/**
 * 101 is the default payment type whenever the sender does not set one.
 */
class PaymentEvent {
    var paymentType : Int = 101
}
