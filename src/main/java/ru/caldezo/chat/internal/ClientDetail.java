/*
 * Holds one client's profile as an event's detail receives it. The constructor sets the eight
 * fields once with no checks, so any of them may be null, and it keeps the allergies list it is
 * given rather than copying it.
 */
package ru.caldezo.chat.internal;

import java.util.List;

/** The client of an event's detail: name, contacts, address, age, region, allergies and medical block. */
public final class ClientDetail {
    public final String name;
    public final String phone;
    public final String email;
    public final String address;
    /**
     * Boxed, so an unknown age is null rather than zero.
     */
    public final Integer age;
    public final String region;
    public final List allergies;
    public final ClientMedicalInfo medical;

    public ClientDetail(String name, String phone, String email, String address, Integer age, String region, List allergies,
            ClientMedicalInfo medical) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.age = age;
        this.region = region;
        this.allergies = allergies;
        this.medical = medical;
    }
}
