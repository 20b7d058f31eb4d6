package com.obsavio.forever21

class Category {
    companion object {
        val all = Pair("All", "All")
        val cardsCountFormat = Pair("CardsCountFormat", "cards")
        val department = Pair("Department", "Department")
        val maxPrice = Pair("MaxPrice", "MAX PRICE")
        val moreColors = Pair("MoreColors", "+COLORS")
        val price = Pair("Price", "Price")
        /**
         * Only the key "Refine" is looked up. The shown text "FILTER" can change without touching
         * the key.
         */
        val refine = Pair("Refine", "FILTER")
        val refineBy = Pair("RefineBy", "FILTER BY")
        val size = Pair("Size", "Size")
        val soldOutTag = Pair("SoldOutTag", "SOLD\nOUT")
        /**
         * The trailing no-break space belongs to the default text, so the label keeps a following
         * space that line wrapping will not break at.
         */
        val sort = Pair("Sort", "SORT\u00A0")
        val sortHighestRating = Pair("SortHighestRating", "Highest Rating")
        val sortMostPopular = Pair("SortMostPopular", "Most Popular")
        val sortNewest = Pair("SortNewest", "Newest")
        val sortPriceHighToLow = Pair("SortPriceHighToLow", "Price High to Low")
        val sortPriceLowToHigh = Pair("SortPriceLowToHigh", "Price Low to High")
        val sortRelevance = Pair("SortRelevance", "Best Match")
        val stylesCountFormat = Pair("StylesCountFormat", "styles")
        val uptoPrice = Pair("UptoPrice", "Up To")
        val waitListBtn = Pair("WaitListBtn", "WAIT\nLIST")
        val discountRange = Pair("DiscountRange", "Discount Range")
        val pickupStore = Pair("PickupStore", "Pickup Store")
        val category = Pair("Category", "Category")
        val style = Pair("Style", "Style")
        val sleeveLength = Pair("SleeveLength", "Sleeve Length")
        val skirtLength = Pair("SkirtLength", "Skirt Length")
        /**
         * "SoldSeperately" must keep this spelling to match its key in App.stringMap.
         */
        val soldSeperately = Pair("SoldSeperately", "ITEMS SOLD SEPARATELY")
        val sortFeatured = Pair("SortFeatured", "Featured")
        val sortOnSale = Pair("SortOnSale", "On Sale")
    }
}
