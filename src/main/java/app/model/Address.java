/*
 * Immutable street, zip and city, stored as given without checks; being Serializable, it can go
 * into a Bundle.
 */
package app.model;

import java.io.Serializable;

/**
 * A street address of a vehicle.
 */
public class Address implements Serializable {

    private final String street;
    private final String zip;
    private final String city;

    public Address(String street, String zip, String city) {
        this.street = street;
        this.zip = zip;
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public String getZip() {
        return zip;
    }

    public String getCity() {
        return city;
    }
}
