package com.daltazo.givy.interfaces;

import com.daltazo.givy.models.ItemRequest;
import com.daltazo.givy.models.ItemResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/*
Global Interface For all backend functions.
 */
public interface InterfaceGlobalAPI {

    /**
     * Every request posts to this one path and differs only by the ItemRequest body.
     */
    @POST("AppAPI/v3/")
    Call<ModelGeneric> mAPIRequest(@Body ItemRequest mRequest);

    // Generic wrapper of the backend response.
    class ModelGeneric {

        /**
         * The getter exposes this field under a different name.
         */
        private ItemResponse Givy;

        public ItemResponse getAPI() {
            return Givy;
        }

    }

}
