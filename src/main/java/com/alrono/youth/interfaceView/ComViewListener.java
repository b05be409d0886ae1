/*
 * Callbacks through which a presenter passes a tagged result or failure to its view.
 */
package com.alrono.youth.interfaceView;

public interface ComViewListener {
    void LoadSuccess(String values,Object values2);
    void LoadFails(String exceptionStr, Object values);
    void OtherValues(String values,Object values2);
}
