/*
 * Only a holder for nested callback interfaces; it has no state or behaviour itself.
 */
package com.alrono.youth.common;

/**
 * Callbacks that list adapters hand back to their hosts.
 */
public class AdapterInterfaceLister {

    /**
     * 条目点击：条目的位置和数据
     */
    public interface OnRecItemClcikListener {
        void onClickItemValues(int position, Object entity);
    }
}
