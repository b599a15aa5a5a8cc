/*
 * Holds one BuryingPoint record as twenty-one independent String fields, each read and written
 * through its own getter and setter. The accessors store and return values exactly as given, with
 * no parsing, trimming or validation, so null and empty strings pass through unchanged. No field
 * depends on another and no call order is needed. Instances are gathered into the list held by
 * AddAppLogReqEntity.
 */
package com.rt.gmaid.data.api.entity.addAppLogReqEntity;

import com.rt.gmaid.base.BaseEntity;

/**
 * Extends BaseEntity, so whatever that class defines is shared by every record.
 */
public class BuryingPoint extends BaseEntity {
    /**
     * Accessor names keep the underscores of the fields, so bean-style introspection sees
     * properties such as page_col rather than pageCol; renaming a field without its accessors
     * breaks that match.
     */
    private String page_col;
    private String page_id;
    private String track_type;
    private String col_position;
    private String col_pos_content;
    private String remarks;
    /**
     * udid, mem_guid and session_id are separate strings with no link enforced between them;
     * setting one never changes another.
     */
    private String udid;
    private String mem_guid;
    private String session_id;
    private String client_type;
    private String terminal_os;
    private String ver;
    private String traffic_channel;
    private String network;
    /**
     * gps is a single String, so any structure inside the value is not parsed or checked here.
     */
    private String gps;
    private String area_code;
    private String entry_method;
    private String merchant_type;
    /**
     * udid_first_time and client_time are Strings rather than date types, so these accessors do no
     * format or time-zone conversion.
     */
    private String udid_first_time;
    private String ip;
    private String client_time;

    public String getPage_col() {
        return page_col;
    }

    public void setPage_col(String page_col) {
        this.page_col = page_col;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getTrack_type() {
        return track_type;
    }

    public void setTrack_type(String track_type) {
        this.track_type = track_type;
    }

    public String getCol_position() {
        return col_position;
    }

    public void setCol_position(String col_position) {
        this.col_position = col_position;
    }

    public String getCol_pos_content() {
        return col_pos_content;
    }

    public void setCol_pos_content(String col_pos_content) {
        this.col_pos_content = col_pos_content;
    }

    /**
     * Written on one line but behaves like the other getters: it returns the stored value, or null
     * if the setter was never called.
     */
    public String getRemarks() { return remarks; }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getMem_guid() {
        return mem_guid;
    }

    public void setMem_guid(String mem_guid) {
        this.mem_guid = mem_guid;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getClient_type() {
        return client_type;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public String getTerminal_os() {
        return terminal_os;
    }

    public void setTerminal_os(String terminal_os) {
        this.terminal_os = terminal_os;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getTraffic_channel() {
        return traffic_channel;
    }

    public void setTraffic_channel(String traffic_channel) {
        this.traffic_channel = traffic_channel;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getEntry_method() {
        return entry_method;
    }

    public void setEntry_method(String entry_method) {
        this.entry_method = entry_method;
    }

    public String getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(String merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getUdid_first_time() {
        return udid_first_time;
    }

    public void setUdid_first_time(String udid_first_time) {
        this.udid_first_time = udid_first_time;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getClient_time() {
        return client_time;
    }

    public void setClient_time(String client_time) {
        this.client_time = client_time;
    }
}
