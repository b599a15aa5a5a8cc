package com.rt.gmaid.service.getui.msg;

import com.rt.gmaid.service.getui.GetuiMsgVo;

/**
 * 消息类型
 */
public class StockoutWarningMsg extends GetuiMsgVo {
}
