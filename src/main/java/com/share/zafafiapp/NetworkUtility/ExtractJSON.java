/*
 * Turns a server JSON reply into a ResponseObject. One of three header readers copies success,
 * status and message, and takes the payload from the whole 'data' field, from 'data.items' or from
 * 'data.reviews.data'. The public extract methods then replace that payload string with Gson-built
 * objects of the requested class, but only when success is true. Lists come back as an ArrayList,
 * single items as one object and a login as a User. The header readers catch and log every
 * exception, so a partly read reply still returns a ResponseObject.
 */
package com.share.zafafiapp.NetworkUtility;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.share.zafafiapp.Models.User;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtractJSON {
  public ResponseObject extractResponse(JSONObject jsonObject) {
    ResponseObject responseObject = new ResponseObject();
    // A null or blank object returns a fresh ResponseObject with nothing set, so callers see its
    // default fields.
    if (jsonObject == null || jsonObject.toString().trim().isEmpty()) {
      return responseObject;
    }
    try {
      // The opt getters never throw on a missing key: an absent 'success' reads false, 'status'
      // reads 0, and 'message' or 'data' read as an empty string. A reply without 'success'
      // therefore takes the non-success path in the extract methods below.
      responseObject.setSuccess(jsonObject.optBoolean("success"));
      responseObject.setStatus(jsonObject.optInt("status"));
      responseObject.setMessage(jsonObject.optString("message"));
      responseObject.setData(jsonObject.optString("data"));
    } catch (Exception e) {
      Log.v("extractResponse", e.getMessage());
      e.printStackTrace();
    }
    return responseObject;
  }
  public ResponseObject extractResponseForPaging(JSONObject jsonObject) {
    ResponseObject responseObject = new ResponseObject();
    if (jsonObject == null || jsonObject.toString().trim().isEmpty()) {
      return responseObject;
    }
    try {
      responseObject.setSuccess(jsonObject.optBoolean("success"));
      responseObject.setStatus(jsonObject.optInt("status"));
      responseObject.setMessage(jsonObject.optString("message"));
      // optJSONObject returns null when 'data' is missing or is not an object. The resulting
      // NullPointerException lands in the catch, so data is not set here while success, status and
      // message are already filled.
      responseObject.setData(jsonObject.optJSONObject("data").optString(
          "items"));
    } catch (Exception e) {
      Log.v("extractResponse", e.getMessage());
      e.printStackTrace();
    }
    return responseObject;
  }
  public ResponseObject extractResponseForReview(JSONObject jsonObject) {
    ResponseObject responseObject = new ResponseObject();
    if (jsonObject == null || jsonObject.toString().trim().isEmpty()) {
      return responseObject;
    }
    try {
      responseObject.setSuccess(jsonObject.optBoolean("success"));
      responseObject.setStatus(jsonObject.optInt("status"));
      responseObject.setMessage(jsonObject.optString("message"));
      // Reads the list nested two levels down. getJSONObject throws when 'reviews' is absent, and
      // the catch then leaves data unset, as above.
      responseObject.setData(jsonObject.optJSONObject("data").getJSONObject("reviews").optString(
          "data"));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return responseObject;
  }
  /**
   * Parses text holding a JSON array into a list of the given type by turning each element back
   * into text for Gson; for example, '[{..},{..}]' gives two items in array order.
   */
  private <T> ArrayList<T> extractResponseItems(String stringItems, Class<T> type) {
    ArrayList<T> data = new ArrayList<>();
    try {
      JSONArray jsonArray = new JSONArray(stringItems);
      for (int index = 0; index < jsonArray.length(); index++) {
        String stringItem = jsonArray.get(index).toString();
        data.add(new Gson().fromJson(stringItem, type));
      }
    } catch (JSONException e) {
      Log.v("extractResponseItem", e.getMessage());
      // Not an array: parse the whole string as a single item; blank or plain text gives none
      try {
        T item = new Gson().fromJson(stringItems, type);
        if (item != null)
          data.add(item);
      } catch (JsonSyntaxException e1) {
        e1.printStackTrace();
      }
    } catch (Exception e) {
      Log.v("extractResponseItem", e.getMessage());
      e.printStackTrace();
    }
    return data;
  }
  /**
   * Object text is re-serialized through JSONObject before Gson reads it. Text that is not an
   * object, such as an array or a bare value, goes to Gson unchanged. If Gson rejects valid object
   * text, the error is logged and null is returned.
   */
  private <T> Object extractResponseItem(String item, Class<T> type) {
    T t = null;
    try {
      JSONObject jsonObject = new JSONObject(item);
      t = new Gson().fromJson(jsonObject.toString(), type);
    } catch (JSONException e) {
      t = new Gson().fromJson(item, type);
    } catch (Exception e) {
      Log.v("extractResponseItem", e.getMessage());
      e.printStackTrace();
    }
    return t;
  }
  public <T> ResponseObject extractObjectsOfType(JSONObject jsonObject, Class<T> type) {
    ResponseObject responseObject = extractResponse(jsonObject);
    if (responseObject.isSuccess()) {
      // Here getData() holds the string stored by extractResponse, so toString() yields the raw
      // 'data' text.
      responseObject.setData(extractResponseItems(responseObject.getData().toString(), type));
    }
    return responseObject;
  }
  public <T> ResponseObject extractObjectsOfTypeWithPaging(JSONObject jsonObject, Class<T> type) {
    ResponseObject responseObject = extractResponseForPaging(jsonObject);
    if (responseObject.isSuccess()) {
      // String.valueOf tolerates a null payload, which a direct toString() call would not.
      responseObject.setData(extractResponseItems(String.valueOf(responseObject.getData()), type));
    }
    return responseObject;
  }
  public <T> ResponseObject extractObjectsOfTypeWithReviews(JSONObject jsonObject, Class<T> type) {
    ResponseObject responseObject = extractResponseForReview(jsonObject);
    if (responseObject.isSuccess()) {
      responseObject.setData(extractResponseItems(String.valueOf(responseObject.getData()), type));
    }
    return responseObject;
  }
  public <T> ResponseObject extractOneObjectOfType(JSONObject jsonObject, Class<T> type) {
    ResponseObject responseObject = extractResponse(jsonObject);
    if (responseObject.isSuccess()) {
      responseObject.setData(extractResponseItem(responseObject.getData().toString(), type));
    }
    return responseObject;
  }
  public ResponseObject extractLogin(JSONObject jsonObject) {
    ResponseObject responseObject = extractResponse(jsonObject);
    if (responseObject.isSuccess()) {
      JSONObject userObject = null;
      // The user may come as the first element of an array or as a plain object
      try {
        userObject = new JSONArray(responseObject.getData().toString()).getJSONObject(0);
      } catch (Exception e) {
        try {
          userObject = new JSONObject(responseObject.getData().toString());
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }
      // The array attempt runs first, so both '[{..}]' and '{..}' yield the user; with an array,
      // only index 0 is read.
      responseObject.setData(new Gson().fromJson(userObject.toString(), User.class));
    }
    return responseObject;
  }
}
