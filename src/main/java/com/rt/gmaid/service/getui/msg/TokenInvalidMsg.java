package com.rt.gmaid.service.getui.msg;

import com.rt.gmaid.service.getui.GetuiMsgVo;

/**
 * 消息类型 互踢登录
 */
public class TokenInvalidMsg extends GetuiMsgVo {
}
