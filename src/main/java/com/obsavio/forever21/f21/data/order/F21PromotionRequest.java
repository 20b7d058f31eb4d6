package com.obsavio.forever21.f21.data.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.obsavio.forever21.model.core.order.F21PromotionParameter;

/**
 * Promotion request body. A null parameter list is left out of the JSON by default Gson settings,
 * while an empty list is sent as [].
 */
public class F21PromotionRequest {

    @SerializedName("Userid")
    private String userId;

    @SerializedName("Parameters")
    private List<F21PromotionParameter> parameters;

    public String getUserId() {
        return userId;
    }

    public List<F21PromotionParameter> getParameters() {
        return parameters;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setParameters(List<F21PromotionParameter> parameters) {
        this.parameters = parameters;
    }
}
