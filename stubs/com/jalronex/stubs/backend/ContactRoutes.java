/*
 * Stub backend routes for the address book (stand-in for the conference service's contacts API):
 * each account's contacts live in memory. A group is no object of its own: its members are
 * contact rows with "group" set, created through the same POST. An edit is a create then a
 * delete, so one e-mail address may stand in several rows; the app refuses duplicates itself.
 */
package com.jalronex.stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ContactRoutes {
    private ContactRoutes() {
    }

    /** One row as the app reads it (Contact). */
    public static final class Contact {
        public String id;
        public String type;
        public String contact;
        public String name;
        public String group;
        public String phone;
    }

    /** Each account's contacts, by account id. Guard every access with synchronized (books). */
    public static final class Books {
        final Map<String, List<Contact>> byUser = new HashMap<>();

        /** The account's rows (live list). */
        public List<Contact> of(String userId) {
            return byUser.computeIfAbsent(userId, id -> new ArrayList<>());
        }

        /** Adds a row to the account's book and returns it. */
        public Contact add(String userId, String name, String email, String group, String phone) {
            Contact contact = new Contact();
            contact.id = UUID.randomUUID().toString();
            contact.type = "email";
            contact.contact = email;
            contact.name = name;
            contact.group = group;
            contact.phone = phone;
            of(userId).add(contact);
            return contact;
        }
    }

    static final class Contacts {
        List<Contact> contacts = new ArrayList<>();
    }

    static void register(StubBackend backend) {
        BackendState state = backend.state;
        Books books = state.contacts;

        backend.route("GET", "/api/v1/user/contacts", request -> {
            BackendState.User user = state.userForSession(request.cookie(BackendState.SESSION_COOKIE));
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            Contacts result = new Contacts();
            synchronized (books) {
                result.contacts.addAll(books.of(user.id));
            }
            return StubBackend.Response.json(200, result);
        });

        backend.route("POST", "/api/v1/user/contacts", request -> {
            BackendState.User user = state.userForSession(request.cookie(BackendState.SESSION_COOKIE));
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            Contacts body = request.json(Contacts.class);
            if (body == null || body.contacts == null || body.contacts.isEmpty()) {
                return StubBackend.Response.error(400, "No contacts given");
            }
            Contacts created = new Contacts();
            synchronized (books) {
                for (Contact row : body.contacts) {
                    if (row.name == null || row.name.trim().isEmpty() || row.contact == null
                            || !row.contact.contains("@")) {
                        return StubBackend.Response.error(400, "A contact needs a name and an e-mail address");
                    }
                }
                for (Contact row : body.contacts) {
                    Contact contact = books.add(user.id, row.name.trim(), row.contact.trim(), row.group,
                            row.phone == null || row.phone.isEmpty() ? null : row.phone);
                    if (row.type != null) contact.type = row.type;
                    created.contacts.add(contact);
                }
            }
            return StubBackend.Response.json(200, created);
        });

        backend.route("DELETE", "/api/v1/user/contacts/([^/]+)", request -> {
            BackendState.User user = state.userForSession(request.cookie(BackendState.SESSION_COOKIE));
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            String id = request.pathParams.get(0);
            synchronized (books) {
                List<Contact> book = books.of(user.id);
                if (!book.removeIf(contact -> contact.id.equals(id))) {
                    return StubBackend.Response.error(404, "No contact " + id);
                }
            }
            return new StubBackend.Response(200, "");
        });
    }
}
