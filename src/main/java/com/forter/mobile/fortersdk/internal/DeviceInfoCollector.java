/*
 * Gathers device, settings and network attributes into JSON objects for reporting. Each collect
 * method loads a named key-value configuration through SettingsHelper and takes one array from it.
 * collectDeviceSettings passes settings entries to applySettings, collectSystemProps passes
 * property entries to fillSystemProps, and collectDeviceIds resolves its identifier entries
 * itself, optionally hashing them. Every entry gives a name, a type and a "def" default, and only
 * entries that pass SettingsHelper.isValid are read. The other methods query connectivity, proxy,
 * interface and saved Wi-Fi data directly from platform services, catch failures and return a
 * fallback value.
 */
package com.forter.mobile.fortersdk.internal;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaDrm;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiEnterpriseConfig;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector {

	/**
	 * Reads an entry only when it has a non-empty name, a scope of global, system or secure, a
	 * type of str, int, float or long, and SettingsHelper.isValid accepts it. Each such entry
	 * reads the matching Settings table. An entry that fails any check is skipped without a
	 * record.
	 */
	public static void applySettings(@NonNull ContentResolver contentResolver, @NonNull JSONArray settingKeyValues, @NonNull JSONObject dest) {

		for(int i=0;i<settingKeyValues.length();++i) {

			final JSONObject keyValue = settingKeyValues.optJSONObject(i);

			if (null != keyValue) {

				final String name = keyValue.optString("name");
				final String scope = keyValue.optString("scope");
				final String type = keyValue.optString("type");

				if (!TextUtils.isEmpty(name)
					&& ("global".equals(scope)
					|| "system".equals(scope)
					|| "secure".equals(scope))
					&& ("str".equals(type)
					|| "int".equals(type)
					|| "float".equals(type)
					|| "long".equals(type))
					&& SettingsHelper.isValid(keyValue)) {

					// The "def" field, parsed by SettingsHelper.getDefault for this type, is what
					// the typed getters fall back to when the setting is absent.
					final Object defaultValue = SettingsHelper.getDefault(keyValue, "def", type);
					// Stays null if a read throws, so the entry is still recorded, with a null
					// value, instead of being dropped.
					Object settingValue = null;
					try {
						if ("global".equals(scope)) {

							switch (type) {
								case "str":
									// The string getter takes no default argument, so a missing
									// string setting is replaced by the parsed default here (the
									// system and secure branches do the same).
									String v1 = Settings.Global.getString(contentResolver, name);

									if (null == v1) {

										v1 = SettingsHelper.defaultString(defaultValue);
									}
									settingValue = v1;
									break;
								case "int":
									int v2 = Settings.Global.getInt(contentResolver, name,
										SettingsHelper.defaultInt(defaultValue));
									settingValue = v2;
									break;
								case "float":
									float v3 = Settings.Global.getFloat(contentResolver, name,
										SettingsHelper.defaultFloat(defaultValue));

									settingValue = v3;
									break;
								case "long":
									long v4 = Settings.Global.getLong(contentResolver, name,
										SettingsHelper.defaultLong(defaultValue));
									settingValue = v4;
									break;
							}
						} else if ("system".equals(scope)) {

							switch (type) {
								case "str":
									String v1 = Settings.System.getString(contentResolver, name);

									if (null == v1) {

										v1 = SettingsHelper.defaultString(defaultValue);
									}
									settingValue = v1;
									break;
								case "int":
									int v2 = Settings.System.getInt(contentResolver, name,
										SettingsHelper.defaultInt(defaultValue));

									settingValue = v2;
									break;
								case "float":
									float v3 = Settings.System.getFloat(contentResolver, name,
										SettingsHelper.defaultFloat(defaultValue));

									settingValue = v3;
									break;
								case "long":
									long v4 = Settings.System.getLong(contentResolver, name,
										SettingsHelper.defaultLong(defaultValue));

									settingValue = v4;
									break;
							}
						} else if ("secure".equals(scope)) {

							switch (type) {
								case "str":
									String v1 = Settings.Secure.getString(contentResolver, name);

									if (null == v1) {

										v1 = SettingsHelper.defaultString(defaultValue);
									}
									settingValue = v1;
									break;
								case "int":
									int v2 = Settings.Secure.getInt(contentResolver, name,
										SettingsHelper.defaultInt(defaultValue));

									settingValue = v2;
									break;
								case "float":
									float v3 = Settings.Secure.getFloat(contentResolver, name,
										SettingsHelper.defaultFloat(defaultValue));

									settingValue = v3;
									break;
								case "long":
									long v4 = Settings.Secure.getLong(contentResolver, name,
										SettingsHelper.defaultLong(defaultValue));

									settingValue = v4;
									break;
							}
						}
					} catch (Throwable ignored) {}

					// Runs once for every accepted entry, whether the read succeeded or not, and
					// passes along the type and the original entry object.
					SettingsHelper.record(name, settingValue, type, null, keyValue, dest);
				}
			}
		}
	}

	/**
	 * Uses the same filtering as applySettings but has no scope and accepts the types str, bool,
	 * int and long. Values are read through SettingsHelper's typed property getters.
	 */
	public static void fillSystemProps(@NonNull JSONArray systemProps, @NonNull JSONObject dest) {

		for(int i=0;i<systemProps.length();++i) {

			final JSONObject keyValue = systemProps.optJSONObject(i);

			if (null != keyValue) {

				final String name = keyValue.optString("name");
				final String type = keyValue.optString("type");

				if (!TextUtils.isEmpty(name)
					&& ("str".equals(type)
					|| "bool".equals(type)
					|| "int".equals(type)
					|| "long".equals(type))
					&& SettingsHelper.isValid(keyValue)) {

					final Object defaultValue = SettingsHelper.getDefault(keyValue, "def", type);
					Object property = null;

					try {

						switch (type) {
							case "str":
								property = SettingsHelper.stringSetting(name,
									SettingsHelper.defaultString(defaultValue));
								break;
							case "bool":
								// The bool default is true only when "def" parsed to Boolean true.
								// A missing or non-boolean default becomes false.
								property = SettingsHelper.boolSetting(name,
									(defaultValue instanceof Boolean) && ((Boolean) defaultValue));
								break;
							case "int":
								property = SettingsHelper.intSetting(name,
									SettingsHelper.defaultInt(defaultValue));
								break;
							case "long":
								property = SettingsHelper.longSetting(name,
									SettingsHelper.defaultLong(defaultValue));
								break;
						}
					} catch (Throwable ignored) {}

					SettingsHelper.record(name, property, type, null, keyValue, dest);
				}
			}
		}
	}

	/**
	 * Returns "WiFi" for a connected Wi-Fi active network and "DATA" for a connected mobile one.
	 * Any other case, including no active network or another transport type, gives "OFFLINE". Any
	 * exception gives "FAILURE".
	 */
	@NonNull
	public static String getNetworkType(@NonNull Context context) {

		try {
			final boolean isWiFi;
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo networkInfo = null != connectivityManager
				? connectivityManager.getActiveNetworkInfo()
				: null;

			isWiFi = null != networkInfo && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;

			if (isWiFi) {

				return "WiFi";
			}

			// Fetches the service and active network a second time, so the mobile check uses this
			// newer snapshot rather than the one tested for Wi-Fi.
			connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			networkInfo = null != connectivityManager
				? connectivityManager.getActiveNetworkInfo()
				: null;
			final boolean isData = null != networkInfo && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;

			if (isData) {

				return "DATA";
			}

			return "OFFLINE";
		} catch (Exception ignored) {

			return "FAILURE";
		}
	}

	/**
	 * Returns null if the "deviceUIDs" configuration fails to load, and an empty object if it has
	 * no "identifiers" array. A throw after result is created returns whatever was filled in so
	 * far.
	 */
	@Nullable
	public static JSONObject collectDeviceIds(@NonNull Context context) {

		JSONObject result = null;

		try {
			result = new JSONObject();

			KeyValue[] deviceUIDsJson = SettingsHelper.loadKeyValues("deviceUIDs");

			if (null == deviceUIDsJson) {

				return null;
			}
			JSONArray identifiers = SettingsHelper.findArray(deviceUIDsJson, "identifiers");

			if (DataUtils.isEmpty(identifiers)) {

				return result;
			}

			for(int i=0;i<identifiers.length();++i) {

				final JSONObject identifier = identifiers.optJSONObject(i);

				if (null != identifier) {

					final String name = identifier.optString("name");

					// Only these four identifier names are resolved; entries with any other name
					// are skipped entirely.
					if ("telephony".equals(name)
						|| "widevine".equals(name)
						|| "android".equals(name)
						|| "installation".equals(name)) {

						if (SettingsHelper.isValid(identifier)) {

							String value = null;

							switch (name) {
								case "telephony":
									value = getImei(context);
									break;
								case "widevine":
									// The DRM id is read only when the scheme is supported, and
									// the finally block releases the MediaDrm even when reading
									// the property throws.
									if (MediaDrm.isCryptoSchemeSupported(DrmUtils.widevineUuid)) {

										MediaDrm mediaDrm = null;

										try {
											mediaDrm = new MediaDrm(DrmUtils.widevineUuid);
											value = DrmUtils.getDrmProperty(mediaDrm, "deviceUniqueId", "bArr");
										} catch (Throwable ignored) {} finally {

											DrmUtils.release(mediaDrm);
										}
									}
									break;
								case "android":
									try {
										value = Settings.Secure.getString(context.getContentResolver(),
											Settings.Secure.ANDROID_ID);
									} catch (Throwable ignored) {}
									break;
								case "installation":
									value = DataUtils.getInstallationId(context);

									// The "FAILURE" marker from getInstallationId is treated as no
									// value, so the entry falls through to its default below.
									if ("FAILURE".equals(value)) {

										value = null;
									}
									break;
							}

							// The output key is the entry's "key" field, or the identifier name
							// when that field is absent.
							final String key = identifier.optString("key", name);

							try {
								// An empty or null value stores the entry's "def" string, or ""
								// when "def" is absent. A non-empty value is hashed unless "hash"
								// is explicitly false.
								if (TextUtils.isEmpty(value)) {

									result.put(key, identifier.optString("def", ""));
								} else {

									// For example, an entry with a "hashType" uses
									// DataUtils.hashWith with that type, and one without it uses
									// DataUtils.hash. A null hash is stored as "".
									if (identifier.optBoolean("hash", true)) {

										final String hashType = identifier.optString("hashType");

										final String hash;

										if (!TextUtils.isEmpty(hashType)) {

											hash = DataUtils.hashWith(value, hashType);
										} else {

											hash = DataUtils.hash(value);
										}

										result.put(key, null != hash ? hash : "");
									} else {

										result.put(key, value);
									}
								}
							} catch (JSONException ignored) {}
						}
					}
				}
			}
		} catch (Throwable ignored) {}

		return result;
	}

	/**
	 * Uses getImei on API 26 and above and getDeviceId below it. Returns null when the telephony
	 * service is unavailable or the call throws.
	 */
	@SuppressLint({"MissingPermission", "HardwareIds"})
	public static String getImei(@NonNull Context context) {

		try {
			final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			if (null != telephonyManager) {

				return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O // getImei() is available from API 26
					? telephonyManager.getImei()
					: telephonyManager.getDeviceId();
			}

			return null;
		} catch (Throwable ignored) {

			return null;
		}
	}

	/**
	 * Returns null when the "systemProps" configuration fails to load and an empty object when it
	 * has no "props" array. Otherwise the object is filled by fillSystemProps, and a throw keeps
	 * any partial result.
	 */
	@Nullable
	public static JSONObject collectSystemProps() {

		JSONObject result = null;

		try {
			result = new JSONObject();
			KeyValue[] systemPropsArr = SettingsHelper.loadKeyValues("systemProps");

			if (null == systemPropsArr) {

				return null;
			}
			JSONArray systemProps = SettingsHelper.findArray(systemPropsArr, "props");

			if (DataUtils.isEmpty(systemProps)) {

				return result;
			}
			fillSystemProps(systemProps, result);
		} catch (Throwable ignored) {}

		return result;
	}

	/**
	 * Returns null when "deviceSettings" fails to load and an empty object when there is no
	 * "settings" array or no ContentResolver. Otherwise the object is filled by applySettings.
	 */
	@Nullable
	public static JSONObject collectDeviceSettings(@NonNull Context context) {

		JSONObject result = null;

		try {
			result = new JSONObject();

			KeyValue[] deviceSettingsJsons = SettingsHelper.loadKeyValues("deviceSettings");

			if (null == deviceSettingsJsons) {

				return null;
			}

			JSONArray settingKeyValues = SettingsHelper.findArray(deviceSettingsJsons, "settings");

			if (DataUtils.isEmpty(settingKeyValues)) {

				return result;
			}
			ContentResolver contentResolver = context.getContentResolver();

			if (null != contentResolver) {

				applySettings(contentResolver, settingKeyValues, result);
			}
		} catch (Throwable ignored) {}

		return result;
	}

	/**
	 * Returns {host, port as text, exclusion list}. It first tries the public default-proxy API
	 * and falls back to reflection when that yields null or throws.
	 */
	@TargetApi(23)
	@Nullable
	public static String[] getProxyInfo(@NonNull Context context) {

		try {
			ConnectivityManager connectivitymanager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			ProxyInfo proxyInformation = connectivitymanager.getDefaultProxy();

			if (null != proxyInformation) {

				return new String[] {
					proxyInformation.getHost(), String.valueOf(proxyInformation.getPort()),
					null != proxyInformation.getExclusionList()
						? DataUtils.cleanExclusions(proxyInformation.getExclusionList())
						: ""};
			}
		} catch (Exception ignored) {}

		// Fallback for the hidden ConnectivityManager#getProxy() API
		try {
			Method getProxyMethod = null;

			try {
				// If the hidden getProxy method does not exist, the method returns null at once,
				// skipping the rest of the fallback.
				getProxyMethod = ConnectivityManager.class.getMethod("getProxy");
			} catch (NoSuchMethodException e) {
				return null;
			}
			final Object proxy = getProxyMethod.invoke((ConnectivityManager) context.getSystemService(
				Context.CONNECTIVITY_SERVICE));

			if (null == proxy) {

				return null;
			}
			// The reflected proxy is read through the android.net.ProxyProperties getters. Its
			// exclusion list is returned raw, without cleanExclusions, and the array is returned
			// only when the host is non-null.
			final Class<?> proxyClass = Class.forName("android.net.ProxyProperties");
			String[] proxyInfo = new String[]{(String) proxyClass.getMethod("getHost").invoke(proxy), String.valueOf(
				proxyClass.getMethod("getPort").invoke(proxy)), (String) proxyClass.getMethod(
				"getExclusionList").invoke(proxy)};

			if (proxyInfo[0] != null) {

				return proxyInfo;
			}
		} catch (Exception ignored) {}

		return null;
	}

	/**
	 * Maps each interface display name to {hostname, addr} objects, and interfaces with no
	 * addresses are left out. Any exception discards partial work and returns an empty object.
	 */
	@NonNull
	public static JSONObject getNetworkAddresses() {

		try {
			Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
			JSONObject result = new JSONObject();

			while(enumeration.hasMoreElements()) {

				NetworkInterface networkInterface = enumeration.nextElement();
				Enumeration<InetAddress> addressEnumeration = networkInterface.getInetAddresses();

				if (addressEnumeration.hasMoreElements()) {

					final String interfaceName = networkInterface.getDisplayName();

					while(addressEnumeration.hasMoreElements()) {

						final InetAddress inetAddress = addressEnumeration.nextElement();
						final JSONObject address = new JSONObject();
						// getCanonicalHostName may perform a reverse name lookup, so this loop can
						// block on the network.
						address.put("hostname", inetAddress.getCanonicalHostName());
						address.put("addr", inetAddress.getHostAddress());
						// accumulate stores the first address as a single object and turns the
						// value into an array when a second one arrives. For example, wlan0 with
						// an IPv4 and an IPv6 address becomes a two-element array.
						result.accumulate(interfaceName, address);
					}
				}
			}

			return result;
		} catch (Exception ignored) {

			return new JSONObject();
		}
	}

	/**
	 * Returns a "networks" array of per-network objects plus six totals. A null configured-network
	 * list gives all totals as zero, and a throw returns whatever was written so far.
	 */
	@TargetApi(26)
	@SuppressLint("MissingPermission")
	public static JSONObject getWifiConfigurations(@NonNull Context context) {

		JSONObject result = new JSONObject();

		try {
			WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
			JSONArray networks = new JSONArray();
			result.put("networks", networks);

			if (null == configuredNetworks) {

				result.put("validatedNetwork", 0);
				result.put("hidden", 0);
				result.put("enterprise", 0);
				result.put("custom", 0);
				result.put("meteredHint", 0);
				result.put("associations", 0);

				return result;
			}
			// Non-public WifiConfiguration fields are looked up once before the loop. A field that
			// cannot be found stays null, so its per-network key is omitted and its total stays
			// zero.
			Field creatorName = null;

			try {
				creatorName = WifiConfiguration.class.getField("creatorName");
			} catch (Throwable ignored) {}
			Field lastUpdateName = null;

			try {
				lastUpdateName = WifiConfiguration.class.getField("lastUpdateName");
			} catch (Throwable ignored) {}
			Field validatedInternetAccess = null;

			try {
				validatedInternetAccess = WifiConfiguration.class.getField("validatedInternetAccess");
			} catch (Throwable ignored) {}
			Field defaultGwMacAddress = null;

			try {
				defaultGwMacAddress = WifiConfiguration.class.getField("defaultGwMacAddress");
			} catch (Throwable ignored) {}
			Field numAssociation = null;

			try {
				numAssociation = WifiConfiguration.class.getField("numAssociation");
			} catch (Throwable ignored) {}
			Field meteredHint = null;

			try {
				meteredHint = WifiConfiguration.class.getField("meteredHint");
			} catch (Throwable ignored) {}

			int validated = 0;
			int hidden = 0;
			int enterprise = 0;
			int custom = 0;
			int associations = 0;
			int metered = 0;

			for(WifiConfiguration wifiConfiguration: configuredNetworks) {

				final JSONObject network = new JSONObject();
				network.put("ssid", wifiConfiguration.SSID);
				final boolean hiddenSSID = wifiConfiguration.hiddenSSID;

				if (hiddenSSID) {

					++hidden;
					network.put("hidden", hiddenSSID);
				}
				final boolean isEnterprise;
				// True for SDK 26 and above, the only versions on which the per-network HTTP proxy
				// is read.
				final boolean isMarshmallow = Build.VERSION.SDK_INT > 25;
				final WifiEnterpriseConfig wifiEnterpriseConfig = wifiConfiguration.enterpriseConfig;
				// A network counts as enterprise when it has an enterprise config whose EAP method
				// is not -1.
				isEnterprise = null != wifiEnterpriseConfig
					&& wifiEnterpriseConfig.getEapMethod() != -1;

				if (isEnterprise) {

					++enterprise;
					network.put("enterprise", isEnterprise);
				}

				if (isMarshmallow) {

					final ProxyInfo proxyInfo = wifiConfiguration.getHttpProxy();

					if (null != proxyInfo) {

						network.put("proxy", new JSONArray(Arrays.asList(
							proxyInfo.getHost(),
							proxyInfo.getPort(),
							null != proxyInfo.getExclusionList()
								? DataUtils.cleanExclusions(proxyInfo.getExclusionList())
								: "")));
					}
				}
				// Ensures each network adds at most one to "custom". For example, a non-system
				// creator and a non-system last modifier on the same network count once, not
				// twice.
				boolean isCustom = false;
				if (null != creatorName) {

					try {
						String creator = (String) creatorName.get(wifiConfiguration);

						// A null creator, the literal "null" and the system creator string are all
						// normalised to null and not counted. Putting null removes the "creator"
						// key.
						if (null == creator
							|| "null".equals(creator)
							|| "android.uid.system:1000".equals(creator)) {

							creator = null;
						} else {

							isCustom = true;
							++custom;
						}

						network.put("creator", creator);
					} catch (Throwable ignored) {}
				}
				if (null != lastUpdateName) {

					try {
						String updateName = (String) lastUpdateName.get(wifiConfiguration);

						if (null == updateName
							|| "null".equals(updateName)
							|| "android.uid.system:1000".equals(updateName)) {

							updateName = null;
						} else {

							if (!isCustom) {

								++custom;
							}
						}
						network.put("lastModifier", updateName);
					} catch (Throwable ignored) {}
				}
				if (null != validatedInternetAccess) {

					try {
						final boolean va = validatedInternetAccess.getBoolean(wifiConfiguration);
						network.put("validated", va);

						if (va) {

							++validated;
						}
					} catch (Throwable ignored) {}
				}
				if (null != defaultGwMacAddress) {

					try {
						String defaultGateway = (String) defaultGwMacAddress.get(wifiConfiguration);

						if ("null".equals(defaultGateway)) {

							defaultGateway = null;
						}
						network.put("defaultGatewayMac", defaultGateway);
					} catch (Throwable ignored) {}
				}
				final JSONArray security = new JSONArray();
				// Lists the KeyMgmt names whose bit is set. For example, if only the WPA_PSK index
				// is set, security becomes ["WPA_PSK"].
				for(int i=0;i<WifiConfiguration.KeyMgmt.strings.length;++i) {

					if (wifiConfiguration.allowedKeyManagement.get(i)) {

						security.put(WifiConfiguration.KeyMgmt.strings[i]);
					}
				}
				network.put("security", security);

				if (null != numAssociation) {

					try {
						final int association = numAssociation.getInt(wifiConfiguration);
						// Per-network association counts are summed into the overall total.
						associations += association;
						network.put("associations", association);
					} catch (Throwable ignored) {}
				}

				if (null != meteredHint) {

					try {
						final boolean metrg = meteredHint.getBoolean(wifiConfiguration);

						if (metrg) {

							++metered;
							network.put("meteredHint", metrg);
						}
					} catch (Throwable ignored) {}
				}

				networks.put(network);
			}

			// Totals are written only after every network has been processed.
			result.put("validatedNetwork", validated);
			result.put("hidden", hidden);
			result.put("enterprise", enterprise);
			result.put("custom", custom);
			result.put("meteredHint", metered);
			result.put("associations", associations);

			return result;
		} catch (Throwable ignored) {

			return result;
		}
	}
}
