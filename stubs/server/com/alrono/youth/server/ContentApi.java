package com.alrono.youth.server;

/** Part of the server stand-in (see StubServer). */
class ContentApi {

    static void register(StubServer s) {
    }
}
