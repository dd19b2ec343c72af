/*
 * Callers fill only the fields a request needs, and the rest stay null or 0. Reply-only fields
 * such as id, address, merchant_name, classification, work_hour_today, min_order, rate and open
 * have getters but no setters, so they change only when a new reply is parsed. The token is kept
 * raw and gets its scheme only when read, which is why it has two getters.
 */
package com.share.zafafiapp.Models;

import java.util.ArrayList;

/**
 * An account, client or supplier, as the server sends it and as PreferenceClass stores it.
 * Supplier fields stay unset for clients. codeNumber and imageStores are filled locally for
 * registration requests and are not server keys.
 */
public class User {
    private int id;
    /**
     * type is a free string; this class does not limit it to client or supplier values.
     */
    private String type;
    private String name;
    private String email;
    private String password;
    private String mobile;
    private String gender;
    /**
     * social is an int kept apart from provider and provider_id. Nothing here ties the three
     * together, so callers must set them consistently.
     */
    private int social;
    private String provider;
    private String provider_id;
    private String codeNumber;
    private String id_residency_number;
    private String card_number;
    /**
     * disability is an int and reads 0 when never set.
     */
    private int disability;
    private String address;
    /**
     * Only the _ar and _en names have setters. merchant_name has none, so it holds whatever the
     * last parsed reply carried and never follows setMerchant_name_ar or setMerchant_name_en.
     */
    private String merchant_name_ar;
    private String merchant_name_en;
    private String merchant_name;
    /**
     * Setting classification_id leaves the classification object as it was; the two are
     * independent fields.
     */
    private int classification_id;
    private Classification classification;
    private int city_id;
    private int outside_city;
    private String service_mobile;
    /**
     * Coordinates are strings here, while Merchant keeps them as doubles.
     */
    private String lat;
    private String lng;
    /**
     * address_ar and address_en have setters, but the plain address does not, so it is read-only.
     */
    private String address_ar;
    private String address_en;
    private String image;
    private String cover;
    private ArrayList<ImageStore> imageStores;
    private String work_hour_today;
    private String min_order;
    /**
     * rate is a String here, though Merchant carries its rate as a double.
     */
    private String rate;
    private int open;
    /**
     * Stored without the scheme; getAccess_token adds it on every read.
     */
    private String access_token;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getSocial() {
        return social;
    }

    public void setSocial(int social) {
        this.social = social;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public String getCodeNumber() {
        return codeNumber;
    }

    public void setCodeNumber(String codeNumber) {
        this.codeNumber = codeNumber;
    }

    public String getId_residency_number() {
        return id_residency_number;
    }

    public void setId_residency_number(String id_residency_number) {
        this.id_residency_number = id_residency_number;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public int getDisability() {
        return disability;
    }

    public void setDisability(int disability) {
        this.disability = disability;
    }

    public String getAddress() {
        return address;
    }

    public String getMerchant_name_ar() {
        return merchant_name_ar;
    }

    public void setMerchant_name_ar(String merchant_name_ar) {
        this.merchant_name_ar = merchant_name_ar;
    }

    public String getMerchant_name_en() {
        return merchant_name_en;
    }

    public void setMerchant_name_en(String merchant_name_en) {
        this.merchant_name_en = merchant_name_en;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public int getClassification_id() {
        return classification_id;
    }

    public void setClassification_id(int classification_id) {
        this.classification_id = classification_id;
    }

    public Classification getClassification() {
        return classification;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getOutside_city() {
        return outside_city;
    }

    public void setOutside_city(int outside_city) {
        this.outside_city = outside_city;
    }

    public String getService_mobile() {
        return service_mobile;
    }

    public void setService_mobile(String service_mobile) {
        this.service_mobile = service_mobile;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress_ar() {
        return address_ar;
    }

    public void setAddress_ar(String address_ar) {
        this.address_ar = address_ar;
    }

    public String getAddress_en() {
        return address_en;
    }

    public void setAddress_en(String address_en) {
        this.address_en = address_en;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public ArrayList<ImageStore> getImageStores() {
        return imageStores;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setImageStores(ArrayList<ImageStore> imageStores) {
        this.imageStores = imageStores;
    }

    public String getWork_hour_today() {
        return work_hour_today;
    }

    public String getMin_order() {
        return min_order;
    }

    public String getRate() {
        return rate;
    }

    public int getOpen() {
        return open;
    }

    /**
     * The token with its "Bearer " scheme, ready for the Authorization header.
     */
    public String getAccess_token() {
        // The prefix is built on each call and never stored. A null token gives the text "Bearer
        // null", since string concatenation turns null into that word. Passing this result to
        // setAccess_token would make the next call return "Bearer Bearer " followed by the token.
        return "Bearer " + access_token;
    }

    /**
     * The token as the server sent it, to be passed back to setAccess_token.
     */
    public String getAccess_tokenWithoutBr() {
        // Returns null when no token has been set.
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
