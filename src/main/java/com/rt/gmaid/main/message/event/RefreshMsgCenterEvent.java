/*
 * Carries no data; posting it on the default EventBus makes a registered MessageCenterFragment
 * reload.
 */
package com.rt.gmaid.main.message.event;

import java.io.Serializable;

public class RefreshMsgCenterEvent implements Serializable {
}
