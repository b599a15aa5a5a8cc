package com.rt.gmaid.data.api.entity.loginRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

/**
 * The logged-in user, also kept as JSON in preferences. The accessors keep the lowercase e
 * of eAccount, eName and eMobile (geteAccount and so on), as in LoginReqEntity.
 */
public class LoginRespEntity extends BaseEntity {
    private String token;
    private String eAccount;//账号
    private String eName;//姓名
    private String eMobile;//手机号
    private List<WorkbenchTab> workbenchTab;//底部菜单
    private DefaultPage defaultPage;//默认首页
    /**
     * Copied as is from the getUserByToken reply and stored with the user. Object, so
     * whatever JSON the server sends survives the Gson round trip through preferences.
     */
    private Object roles;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String geteAccount() {
        return eAccount;
    }

    public void seteAccount(String eAccount) {
        this.eAccount = eAccount;
    }

    public String geteName() {
        return eName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    public String geteMobile() {
        return eMobile;
    }

    public void seteMobile(String eMobile) {
        this.eMobile = eMobile;
    }

    public List<WorkbenchTab> getWorkbenchTab() {
        return workbenchTab;
    }

    public void setWorkbenchTab(List<WorkbenchTab> workbenchTab) {
        this.workbenchTab = workbenchTab;
    }

    public DefaultPage getDefaultPage() {
        return defaultPage;
    }

    public void setDefaultPage(DefaultPage defaultPage) {
        this.defaultPage = defaultPage;
    }

    public Object getRoles() {
        return roles;
    }

    public void setRoles(Object roles) {
        this.roles = roles;
    }
}
