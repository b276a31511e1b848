/*
 * Looks up the device's local IPv4 address as text for the active connection. getLocalIp checks
 * the ConnectivityManager's active network. On Wi-Fi it formats the WifiManager's int address with
 * intToIp. On mobile data it delegates to getMobileIp, which scans network interfaces. Any other
 * network type, or no connected network, yields null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtils3 {
    // Formats a little-endian int address as dotted IPv4
    public static String intToIp(int ip) { return (ip & 0xFF)+ilI1.iIiil1(new byte[]{}, new byte[]{})+((ip>>8)&0xFF)+ilI1.iIiil1(new byte[]{}, new byte[]{})+((ip>>16)&0xFF)+ilI1.iIiil1(new byte[]{}, new byte[]{})+((ip>>24)&0xFF); }
    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order, which need not
     * belong to the mobile interface; a SocketException is printed and yields null.
     */
    public static String getMobileIp() { ConnectivityManager cm = (ConnectivityManager)AppHelper.getApplication().getSystemService(ilI1.iIiil1(new byte[]{}, new byte[]{})); NetworkInfo ni = cm.getActiveNetworkInfo(); if (ni!=null&&ni.isConnected()&&ni.getType()==ConnectivityManager.TYPE_MOBILE){try{Enumeration<NetworkInterface> en=NetworkInterface.getNetworkInterfaces();while(en.hasMoreElements()){NetworkInterface intf=en.nextElement();Enumeration<InetAddress> e=intf.getInetAddresses();while(e.hasMoreElements()){InetAddress ip=e.nextElement();if(!ip.isLoopbackAddress()&&ip instanceof Inet4Address)return ip.getHostAddress();}}}catch(SocketException ex){ex.printStackTrace();}} return null; }
    /**
     * Wi-Fi and mobile are the only handled types; on Wi-Fi getIpAddress() returns 0 when no
     * address is assigned, which formats as four zeros.
     */
    public static String getLocalIp() { ConnectivityManager cm=(ConnectivityManager)AppHelper.getApplication().getSystemService(ilI1.iIiil1(new byte[]{}, new byte[]{})); NetworkInfo ni=cm.getActiveNetworkInfo(); if(ni!=null&&ni.isConnected()){if(ni.getType()==ConnectivityManager.TYPE_MOBILE)return getMobileIp();if(ni.getType()==ConnectivityManager.TYPE_WIFI){WifiManager wm=(WifiManager)AppHelper.getApplication().getSystemService(ilI1.iIiil1(new byte[]{}, new byte[]{}));WifiInfo info=wm.getConnectionInfo();return intToIp(info.getIpAddress());}} return null; }
}
