package ru.caldezo.chat.internal;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event of the health-device connection log: what happened, the device snapshot at that moment
 * (manufacturer, model, session, firmware, the address cut to its vendor prefix and its keyed hash)
 * and the optional details the caller gave (a status, a text, a code, a flag, a list, the status
 * flags of a measurement, a device type code, a reason), plus the app build.
 */
public final class HealthRecord {
    public final String event;
    public final String manufacturer;
    public final String model;
    public final String sessionId;
    public final String firmware;
    public final String addressPrefix;
    public final String addressHash;
    public final Integer status;
    public final String statusText;
    public final Integer code;
    public final Boolean flag;
    public final List values;
    public final Integer statusFlags;
    public final Integer typeCode;
    public final String reason;
    public final String appBuild;
    public final long createdAtEpochMs;

    public HealthRecord(String event, String manufacturer, String model, String sessionId, String firmware,
            String addressPrefix, String addressHash, Integer status, String statusText, Integer code, Boolean flag,
            List values, Integer statusFlags, Integer typeCode, String reason, String appBuild) {
        this.event = event;
        this.manufacturer = manufacturer;
        this.model = model;
        this.sessionId = sessionId;
        this.firmware = firmware;
        this.addressPrefix = addressPrefix;
        this.addressHash = addressHash;
        this.status = status;
        this.statusText = statusText;
        this.code = code;
        this.flag = flag;
        this.values = values;
        this.statusFlags = statusFlags;
        this.typeCode = typeCode;
        this.reason = reason;
        this.appBuild = appBuild;
        this.createdAtEpochMs = System.currentTimeMillis();
    }

    /** The record as a JSON object; absent details are left out. */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event", event);
        json.put("ts", createdAtEpochMs);
        json.putOpt("manufacturer", manufacturer);
        json.putOpt("model", model);
        json.putOpt("session_id", sessionId);
        json.putOpt("firmware", firmware);
        json.putOpt("address_prefix", addressPrefix);
        json.putOpt("address_hash", addressHash);
        json.putOpt("status", status);
        json.putOpt("status_text", statusText);
        json.putOpt("code", code);
        json.putOpt("flag", flag);
        json.putOpt("values", values != null ? new JSONArray(values) : null);
        json.putOpt("status_flags", statusFlags);
        json.putOpt("type_code", typeCode);
        json.putOpt("reason", reason);
        json.putOpt("app_build", appBuild);
        return json;
    }

    @Override
    public String toString() {
        return "HealthRecord(" + event + ", reason=" + reason + ')';
    }
}
