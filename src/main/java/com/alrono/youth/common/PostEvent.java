/*
 * The constructor sets both public fields, which stay writable, and every subscriber of one post
 * receives this same instance.
 */
package com.alrono.youth.common;

/**
 * The one event type posted on EventBus: msgTag (a MessageTag constant) says what happened and obj
 * carries its value ("" when there is none).
 */
public class PostEvent {

    public Object obj;
    public String msgTag;

    public PostEvent(Object obj, String msgTag) {
        this.obj = obj;
        this.msgTag = msgTag;
    }
}
