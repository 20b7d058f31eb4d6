package com.obsavio.forever21.f21.data;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Process-wide store that hands back a random UUID key for each Bundle or object put in. The maps
 * are static, unsynchronized, and created with the first instance.
 */
public class DataHolder {

    private static DataHolder holder;

    private static Map<String, Bundle> storage;
    private static Map<String, Object> objStorage;

    private DataHolder(){
    }

    public static DataHolder sharedInstance(){
        if(holder == null){
            holder = new DataHolder();
            storage = new HashMap<>();
            objStorage = new HashMap<>();
        }

        return holder;
    }

    public String put(Bundle data){
        String holderId = UUID.randomUUID().toString();
        storage.put(holderId, data);

        return holderId;
    }

    /**
     * One-shot read. The entry is removed, so a second get with the same id returns null. An
     * unknown id also returns null.
     */
    public Bundle get(String holderId){
        Bundle obj = storage.get(holderId);
        storage.remove(holderId);
        return obj;
    }

    /**
     * Pass false to keep the entry for later reads. It then stays until a removing get.
     */
    public Bundle get(String holderId, boolean isRemoveStorage){
        Bundle obj = storage.get(holderId);

        if(isRemoveStorage){
            storage.remove(holderId);
        }
        return obj;
    }

    public String putObject(Object data){
        String holderId = UUID.randomUUID().toString();
        objStorage.put(holderId, data);

        return holderId;
    }


    /**
     * Also one-shot. The object is removed on read.
     */
    public Object getObject(String holderId){

        Object obj = objStorage.get(holderId);
        objStorage.remove(holderId);
        return obj;
    }

}
