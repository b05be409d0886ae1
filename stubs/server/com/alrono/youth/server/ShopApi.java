package com.alrono.youth.server;

/** Part of the server stand-in (see StubServer). */
class ShopApi {

    static void register(StubServer s) {
    }
}
