package com.alrono.youth.server;

/** Part of the server stand-in (see StubServer). */
class AccountApi {

    static void register(StubServer s) {
    }
}
