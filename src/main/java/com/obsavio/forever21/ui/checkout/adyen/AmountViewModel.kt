package com.obsavio.forever21.ui.checkout.adyen

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.event.order.GiftCardRemoveEvent
import com.obsavio.forever21.model.azure.order.adyen.GiftCard
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.UIBus

class AmountViewModel : BaseViewModel() {

    val stringKey = StringKey
    var total = 0f
    var appliedGCTotal = 0f
    var usedGiftCardBalance = 0f

    var giftcards: MutableLiveData<ArrayList<GiftCard>> = MutableLiveData()
    var promotionId: MutableLiveData<String> = MutableLiveData()

    fun requestRemoveGiftcard(cardId: String?) {
        giftcards.value?.run {
            // Removes every card with a matching cardId, including when cardId is null and a
            // card's id is also null.
            removeIf { f -> f.cardId == cardId }
            sortedBy { it.balance }
        }
        UIBus.post(GiftCardRemoveEvent())
        // Reassigning the same list instance makes observers see the change.
        giftcards.value = giftcards.value
    }

    /**
     * A card whose cardId is already in the list is ignored.
     */
    fun addGiftCard(new: GiftCard) {
        giftcards.value?.forEach {
            if (it.cardId == new.cardId)
                return
        }

        if (giftcards.value == null) {
            giftcards.value = ArrayList()
        }

        giftcards.value?.run {
            this.add(new)
            val totalBalances = this.map { it.balance }.sum()
            // Sorted largest balance first, then written back into the same list instance.
            var sortedList = this.sortedByDescending { it.balance }.toList()
            this.clear()
            this.addAll(sortedList)

            // Keep only the largest cards needed to cover the total
            var keptCards = this
            // When the balances exceed the total, only the largest cards needed to pass it are
            // kept. With a total of 50 and cards of 40, 30 and 20, the cards 40 and 30 are kept
            // and 20 is dropped.
            if (total < totalBalances) {
                keptCards = ArrayList()
                var tempTotal = 0f
                for (gc in this) {
                    tempTotal += gc.balance
                    keptCards.add(gc)
                    if (total < tempTotal) {
                        break
                    }
                }
            }
            giftcards.value = keptCards
        }
    }

    fun requestRemovePromotion(couponId: String) {
        promotionId.value = couponId
    }
}
