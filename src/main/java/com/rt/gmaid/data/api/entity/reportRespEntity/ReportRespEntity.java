package com.rt.gmaid.data.api.entity.reportRespEntity;

import com.rt.gmaid.base.BaseEntity;

/**
 * Reply of the report call. Nothing reads a member of it.
 */
public class ReportRespEntity extends BaseEntity {
}
