package com.obsavio.forever21.f21.data.f21xme;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;
import com.obsavio.forever21.model.azure.f21xme.F21xMeModel;

import java.util.ArrayList;

public class F21xMeInfoResult extends F21ReturnInfoModel {

    /**
     * Gson fills this from the "F21XME" key; it stays null when that key is absent.
     */
    @SerializedName("F21XME")
    public ArrayList<F21xMeModel> f21XME = null;

    /**
     *
     * @return
     * The f21XME
     */
    public ArrayList<F21xMeModel> getF21XME() {
        return f21XME;
    }
}
