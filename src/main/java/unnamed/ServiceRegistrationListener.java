/*
 * Watches one NSD service registration. It calls DeviceRequestsHelper.cleanUpAdvertisementService
 * with failureMessage when registration fails, or when the service ends up registered under a name
 * other than serviceName. Unregistration events, successful or failed, are ignored.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/** Listener that confirms the NSD service registered under the expected name. */
public final class ServiceRegistrationListener implements NsdManager.RegistrationListener {
  public final String serviceName;
  public final String failureMessage;

  public ServiceRegistrationListener(String serviceName, String failureMessage) {
    this.serviceName = serviceName;
    this.failureMessage = failureMessage;
  }

  @Override
  public void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
    // The system can register the service under a changed name when the requested one conflicts,
    // and that outcome is handled like a failure. equals is called on serviceName, so a null
    // registered name simply counts as a mismatch.
    boolean nameMatches = serviceName.equals(nsdServiceInfo.getServiceName());
    if (!nameMatches) com.facebook.devicerequests.internal.DeviceRequestsHelper.cleanUpAdvertisementService(failureMessage);
  }
  @Override 
  public void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode) { 
    com.facebook.devicerequests.internal.DeviceRequestsHelper.cleanUpAdvertisementService(failureMessage); 
  }
  @Override 
  public void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {}
  @Override 
  public void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {}
}
