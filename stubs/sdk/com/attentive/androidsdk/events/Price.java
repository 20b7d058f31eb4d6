// Stand-in for the Attentive SDK's Price (the SDK is not served by Maven Central).
package com.attentive.androidsdk.events;

import java.math.BigDecimal;
import java.util.Currency;

public class Price {
    public final BigDecimal price;
    public final Currency currency;

    private Price(Builder b) {
        price = b.price;
        currency = b.currency;
    }

    public static class Builder {
        private BigDecimal price;
        private Currency currency;

        public Builder price(BigDecimal v) { price = v; return this; }
        public Builder currency(Currency v) { currency = v; return this; }

        public Price build() {
            return new Price(this);
        }
    }
}
