package com.alrono.youth.server;

/** Part of the server stand-in (see StubServer). */
class CourseApi {

    static void register(StubServer s) {
    }
}
