package com.obsavio.forever21.f21.api;

import com.obsavio.forever21.f21.data.search.SearchSuggestionData;
import com.obsavio.forever21.f21.data.searchresult.SearchResultData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Search calls carry no apikey header. The account, auth and domain keys travel as query
 * parameters instead, so they appear in the request URL.
 */
public interface SearchApi {
    /**
     * Each argument maps to one query name, including _br_uid_2. A null argument omits its
     * parameter.
     */
    @GET("v1/suggest/")
    Call<SearchSuggestionData> getSuggestion(@Query("account_id") String accountId,
                                             @Query("auth_key") String authKey,
                                             @Query("domain_key") String domainKey,
                                             @Query("request_id") String requestId,
                                             @Query("_br_uid_2") String br_uid_2,
                                             @Query("url") String url,
                                             @Query("ref_url") String refUrl,
                                             @Query("q") String text,
                                             @Query("request_type") String requestType);

    /**
     * rows and start are strings. facetRange repeats facet.range once per list element, so an
     * empty list sends none. cm_lang is sent as l.
     */
    @GET("v1/core/")
    Call<SearchResultData> getSearchResult(@Query("account_id") String accountId,
                                           @Query("auth_key") String authKey,
                                           @Query("domain_key") String domainKey,
                                           @Query("request_id") String requestId,
                                           @Query("_br_uid_2") String br_uid_2,
                                           @Query("url") String url,
                                           @Query("ref_url") String refUrl,
                                           @Query("request_type") String requestType,
                                           @Query("rows") String row,
                                           @Query("start") String start,
                                           @Query("fl") String fl,
                                           @Query("facet.range") ArrayList<String> facetRange,
                                           @Query("l") String cm_lang,
                                           @Query("q") String query,
                                           @Query("search_type") String searchType);
}
