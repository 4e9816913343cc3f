/*
 * Keeps one account id per id type in a shared static map and turns the map into a JSON array for
 * outgoing data. Reading is synchronized on the class. Each map entry becomes its own single-key
 * object, so two entries give an array of two one-key objects.
 */
package com.forter.mobile.fortersdk.internal;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.models.ForterAccountIDType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountIdStore
{
    public static final HashMap<ForterAccountIDType, String> accountIds = new HashMap<>();

    /**
     * Return an JSONArray object with all of the stored ids
     *
     * @return JSONArray of accountIDs
     */
    public synchronized static JSONArray getAllAccountIds()
    {
        JSONArray result = new JSONArray();

        try
        {
            for (Map.Entry<ForterAccountIDType, String> entry : AccountIdStore.accountIds.entrySet())
            {
                JSONObject json = new JSONObject();

                try
                {
                    ForterAccountIDType type = entry.getKey();
                    String uid = entry.getValue();

                    // An entry that fails here is skipped and the rest are still added. A null id
                    // makes put remove the key, which leaves an empty object in the array.
                    String typeName = DataUtils.formatName(type.toString());
                    result.put(json.put(typeName, uid));
                }
                catch (Exception ignore)
                {

                }
            }
        }
        catch (Exception e)
        {
            String errorMessage = "AccountIDs::getAllIDs() -> got exception: " + e.getMessage();
            ForterClient.getInstance().sendError(errorMessage);
        }

        return result;
    }
}
