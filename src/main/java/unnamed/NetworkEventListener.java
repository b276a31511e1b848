/*
 * Forwards OkHttp call-lifecycle events to static ComponentRegistry hooks, each keyed by the
 * request URL. get() returns an EventListener.Factory that makes a fresh listener for every Call.
 * This matters because each instance stores its own call's URL in a field. OkHttp fires callStart
 * before any other event of a call, so callStart fills that field and every later hook reports the
 * same URL. connectFailed, connectionAcquired and connectionReleased only delegate to the
 * superclass and send nothing to the registry.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求状态记录
 */
public class NetworkEventListener extends EventListener {

  /**
   * URL of the call this instance serves. It is null until callStart runs and is then read by
   * every reporting hook. One instance per call keeps concurrent calls from overwriting each
   * other's value.
   */
  private String url;

  /**
   * Each call to get() builds a new factory. Register the result with an OkHttpClient builder so
   * that every Call receives its own listener from create.
   */
  public static Factory get() {
    final long startTime = System.currentTimeMillis();
    final Factory factory = new Factory() {
      public EventListener create(Call call) {
        final long startTime = System.currentTimeMillis();
        // A new listener for each Call, so the url field set in callStart belongs to that call
        // alone.
        EventListener networkEventListener = new NetworkEventListener();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712891783506l){
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkEventListener;
      }
    };
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return factory;
  }

  @Override
  public void callEnd(Call call) {
      final long startTime = System.currentTimeMillis();
      super.callEnd(call);
    // One of the two terminal events: OkHttp ends each call with either callEnd or callFailed.
    // Both report the URL stored at callStart.
    ComponentRegistry.callEnd(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void callFailed(Call call, IOException ioe) {
      final long startTime = System.currentTimeMillis();
      super.callFailed(call, ioe);
    // This is the failure counterpart to callEnd. The exception is passed to super but not to the
    // registry, which receives only the URL.
    ComponentRegistry.callFailed(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void callStart(Call call) {
      final long startTime = System.currentTimeMillis();
      super.callStart(call);
    // HttpUrl.toString gives the full URL, including the query. It is stored before the registry
    // call so that this hook and every later one pass the same string.
    url = call.request().url().toString();
    ComponentRegistry.callStart(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
      final long startTime = System.currentTimeMillis();
      super.connectEnd(call, inetSocketAddress, proxy, protocol);
    // Connect events come once per connection attempt. A retry on another route can produce
    // further connectStart and connectEnd calls for the same URL.
    ComponentRegistry.connectEnd(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
      final long startTime = System.currentTimeMillis();
      // A failed attempt goes only to super. OkHttp may then try another route, which fires
      // connectStart again.
      super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783506l){
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
    }

  @Override
  public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
      final long startTime = System.currentTimeMillis();
      super.connectStart(call, inetSocketAddress, proxy);
      // DNS, connect and TLS hooks fire only when a new connection is opened. A call served by a
      // pooled connection skips them, so the registry then gets no dns or connect reports for that
      // URL.
      ComponentRegistry.connectStart(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void connectionAcquired(Call call, Connection connection) {
      final long startTime = System.currentTimeMillis();
      // Acquiring and releasing a connection are passed only to super and are never reported.
      super.connectionAcquired(call, connection);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void connectionReleased(Call call, Connection connection) {
      final long startTime = System.currentTimeMillis();
      super.connectionReleased(call, connection);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
      final long startTime = System.currentTimeMillis();
      super.dnsEnd(call, domainName, inetAddressList);
      // dnsEnd receives the resolved address list, but only the stored URL goes to the registry.
      ComponentRegistry.dnsEnd(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void dnsStart(Call call, String domainName) {
      final long startTime = System.currentTimeMillis();
      super.dnsStart(call, domainName);
      ComponentRegistry.dnsStart(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void requestBodyEnd(Call call, long byteCount) {
      final long startTime = System.currentTimeMillis();
      super.requestBodyEnd(call, byteCount);
    // Request body events fire only for requests that carry a body. For example, a plain GET
    // produces only the header events.
    ComponentRegistry.requestBodyEnd(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void requestBodyStart(Call call) {
      final long startTime = System.currentTimeMillis();
      super.requestBodyStart(call);
    ComponentRegistry.requestBodyStart(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void requestHeadersEnd(Call call, Request request) {
      final long startTime = System.currentTimeMillis();
      super.requestHeadersEnd(call, request);
    ComponentRegistry.requestHeadersEnd(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void requestHeadersStart(Call call) {
      final long startTime = System.currentTimeMillis();
      super.requestHeadersStart(call);
      // Reported for every call that reaches the network, before any body events.
      ComponentRegistry.requestHeadersStart(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void responseBodyEnd(Call call, long byteCount) {
      final long startTime = System.currentTimeMillis();
      super.responseBodyEnd(call, byteCount);
    // This fires once the response body has been fully read or closed. A caller that never
    // consumes the body delays it.
    ComponentRegistry.responseBodyEnd(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void responseBodyStart(Call call) {
      final long startTime = System.currentTimeMillis();
      super.responseBodyStart(call);
      ComponentRegistry.responseBodyStart(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void responseHeadersEnd(Call call, Response response) {
      final long startTime = System.currentTimeMillis();
      super.responseHeadersEnd(call, response);
      // The Response object is not inspected. Only the URL goes to the registry, whatever the
      // status code.
      ComponentRegistry.responseHeadersEnd(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void responseHeadersStart(Call call) {
      final long startTime = System.currentTimeMillis();
      super.responseHeadersStart(call);
      ComponentRegistry.responseHeadersStart(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void secureConnectEnd(Call call, Handshake handshake) {
      final long startTime = System.currentTimeMillis();
      super.secureConnectEnd(call, handshake);
      // Secure-connect events fire only for HTTPS connections that are newly opened, between
      // connectStart and connectEnd.
      ComponentRegistry.secureConnectEnd(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void secureConnectStart(Call call) {
      final long startTime = System.currentTimeMillis();
      super.secureConnectStart(call);
      ComponentRegistry.secureConnectStart(url);
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783506l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }
}
