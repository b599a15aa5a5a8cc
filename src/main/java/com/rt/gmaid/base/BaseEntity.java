package com.rt.gmaid.base;

import com.rt.gmaid.util.GsonUtil;

import java.io.Serializable;

/**
 * Base of the request and response entities. Request entities are sent as a single form field
 * (@Field("body") / @Field("data")); Retrofit writes a non-String field value with toString(),
 * so toString() gives the JSON of the entity.
 */
public class BaseEntity implements Serializable {

    @Override
    public String toString() {
        return GsonUtil.GsonString(this);
    }
}
