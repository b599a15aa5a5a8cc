package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

/**
 * Body of the image upload reply; read through TypeToken<RespEntity<UploadImageRespEntity>>.
 */
public class UploadImageRespEntity extends BaseEntity {
    private List<String> imgUrls;

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
