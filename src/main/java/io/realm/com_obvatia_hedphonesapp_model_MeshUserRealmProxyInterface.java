/*
 * Declares Realm's getter and setter pairs for a mesh member: an int id, plus public id, name,
 * picture and device id strings.
 */
package io.realm;

public interface com_obvatia_hedphonesapp_model_MeshUserRealmProxyInterface {

    /**
     * The id is a primitive int, so it can never be null.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$publicId();
    public void realmSet$publicId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
}
