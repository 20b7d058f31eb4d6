package com.obsavio.forever21.f21.api;

import com.obsavio.forever21.f21.data.f21xme.F21xMeInfoResult;
import com.obsavio.forever21.f21.data.f21xme.F21xMeResultModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface F21XMeApi {

    /**
     * The F21xMe categories (tabs) and the list URL of each.
     */
    @GET("ProductService.svc/5/catalog/f21xmeinfo/")
    @Headers("apikey:YOUR_API_KEY")
    Call<F21xMeInfoResult> getF21XMeInfo();

    /**
     * Takes the full request URL at call time, overriding the base URL.
     */
    @GET
    Call<F21xMeResultModel> getF21XMeList(@Url String url);
}
