// Stand-in for the MSA device-id SDK's IdSupplier: gives the OAID.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
