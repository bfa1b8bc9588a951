/*
 * Checks every entry of the Products table: each fallback id must be "zydy" plus its key, and an
 * entry is a package exactly when its key contains "libao", with the key as the failure message.
 */
package com.unity3d.player.channel.product;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Map;

public class ProductsTest {
    @Test
    public void fallbackIdsAndPackagesFollowTheKeys() {
        for (Map.Entry<String, ProductConfig> entry : new Products().Probs.entrySet()) {
            String key = entry.getKey();
            assertEquals(key, "zydy" + key, entry.getValue().productFallBackId);
            assertEquals(key, key.contains("libao"), entry.getValue().isPackage);
        }
    }
}
