/*
 * Stub backend routes for the address book (stand-in for the conference service's contacts API):
 * each account's contacts live in memory. A group is no object of its own: its members are
 * contact rows with "group" set, created through the same POST. An edit is a create then a
 * delete, so one e-mail address may stand in several rows; the app refuses duplicates itself.
 */
package com.jalronex.stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ContactRoutes {
    private ContactRoutes() {
    }

    /** One row as the app reads it (Contact). */
    static final class Contact {
        String id;
        String type;
        String contact;
        String name;
        String group;
        String phone;
    }

    static final class Contacts {
        List<Contact> contacts = new ArrayList<>();
    }

    static void register(StubBackend backend) {
        BackendState state = backend.state;
        Map<String, List<Contact>> books = new ConcurrentHashMap<>();

        backend.route("GET", "/api/v1/user/contacts", request -> {
            BackendState.User user = state.userForSession(request.cookie(BackendState.SESSION_COOKIE));
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            Contacts result = new Contacts();
            synchronized (books) {
                result.contacts.addAll(books.computeIfAbsent(user.id, id -> new ArrayList<>()));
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
                List<Contact> book = books.computeIfAbsent(user.id, id -> new ArrayList<>());
                for (Contact row : body.contacts) {
                    if (row.name == null || row.name.trim().isEmpty() || row.contact == null
                            || !row.contact.contains("@")) {
                        return StubBackend.Response.error(400, "A contact needs a name and an e-mail address");
                    }
                }
                for (Contact row : body.contacts) {
                    Contact contact = new Contact();
                    contact.id = UUID.randomUUID().toString();
                    contact.type = row.type == null ? "email" : row.type;
                    contact.contact = row.contact.trim();
                    contact.name = row.name.trim();
                    contact.group = row.group;
                    contact.phone = row.phone == null || row.phone.isEmpty() ? null : row.phone;
                    book.add(contact);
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
                List<Contact> book = books.computeIfAbsent(user.id, key -> new ArrayList<>());
                if (!book.removeIf(contact -> contact.id.equals(id))) {
                    return StubBackend.Response.error(404, "No contact " + id);
                }
            }
            return new StubBackend.Response(200, "");
        });
    }
}
