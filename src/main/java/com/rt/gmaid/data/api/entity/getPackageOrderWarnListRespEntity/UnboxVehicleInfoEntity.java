package com.rt.gmaid.data.api.entity.getPackageOrderWarnListRespEntity;

import com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity.UnreceivedVehicleInfoEntity;

/**
 * Element of OverTimeUnboxOrderEntity.content; the same shape as UnreceivedVehicleInfoEntity.
 */
public class UnboxVehicleInfoEntity extends UnreceivedVehicleInfoEntity {
}
