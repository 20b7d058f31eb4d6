package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class OrderCancelResponse : BaseResponse() {
    @SerializedName("reason")
    var reason : String? = null

    @SerializedName("email")
    var email : String? = null

    @SerializedName("orderId")
    var orderId : String? = null

    /**
     * Snake-case key among camelCase ones. The annotation must keep the server's exact name.
     */
    @SerializedName("customer_access_token")
    var customer_access_token : String? = null

    @SerializedName("notifyCustomer")
    var notifyCustomer : String? = null


}
