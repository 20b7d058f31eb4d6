package com.melrifen.styliticsdata.tracking.engagements

internal sealed class ContentType{

    object Outfit: ContentType()
    object OutfitItem: ContentType()
    object None: ContentType()

    companion object {
        /**
         * Maps a content type to the subject string sent with an engagement; None reports the
         * widget itself.
         */
        fun subject(contentType: ContentType) =
                when(contentType){
                    Outfit -> Subject.OUTFIT.value
                    OutfitItem -> Subject.ITEM.value
                    None -> Subject.WIDGET.value
                }
    }

}
