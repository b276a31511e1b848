// Stand-in for the MSA device-id SDK's listener: told whether ids are supported, and by whom they are given.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier supplier);
}
