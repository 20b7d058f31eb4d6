package com.obsavio.forever21.event.payment

import com.obsavio.forever21.model.azure.wallet.CreditCardInformation

/**
 * EventBus - Payment - CreditCard 결과를 받기 위해 생성
 * @enterType : 크레딧카드 입력 방식(직접입력, 기존카드입력)
 */
class CreditCardEvent(var creditCardInformation : CreditCardInformation? = null
                      , var enterType : Int = 2)
