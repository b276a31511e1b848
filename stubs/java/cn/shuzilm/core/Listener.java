// Stand-in for the shuzilm device-id SDK's answer callback (cn.shuzilm.core.Listener): not served by a registry.
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
