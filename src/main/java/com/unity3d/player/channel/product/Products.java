/*
 * Builds a fixed in-memory catalog of purchasable items, keyed by product id and described by
 * ProductConfig entries. The constructor fills the map once, and it is then exposed as a public
 * field for lookups.
 */
package com.unity3d.player.channel.product;

import java.util.Map;
import java.util.TreeMap;

public class Products {
    /**
     * Public and mutable, so any holder of a Products instance can add, replace or remove entries.
     */
    public Map<String, ProductConfig> Probs;

    public Products() {
        // A TreeMap iterates keys in sorted string order, so jinbi6 comes before libao1 whatever
        // the insertion order. Putting an existing key again replaces its entry.
        Probs = new TreeMap<String, ProductConfig>();
        // Every fallback id is its key prefixed with zydy; for example, zuanshi1 maps to
        // zydyzuanshi1.
        Probs.put("zuanshi1", new ProductConfig("60钻石", 6, "zydyzuanshi1", false));
        Probs.put("zuanshi2", new ProductConfig("120钻石", 12, "zydyzuanshi2", false));
        Probs.put("zuanshi3", new ProductConfig("300钻石", 30, "zydyzuanshi3", false));
        Probs.put("zuanshi4", new ProductConfig("680钻石", 68, "zydyzuanshi4", false));
        Probs.put("zuanshi5", new ProductConfig("1980钻石", 198, "zydyzuanshi5", false));
        Probs.put("zuanshi6", new ProductConfig("3280钻石", 328, "zydyzuanshi6", false));
        Probs.put("jinbi1", new ProductConfig("12万金币", 6, "zydyjinbi1", false));
        Probs.put("jinbi2", new ProductConfig("24万金币", 12, "zydyjinbi2", false));
        Probs.put("jinbi3", new ProductConfig("60万金币", 30, "zydyjinbi3", false));
        Probs.put("jinbi4", new ProductConfig("136万金币", 68, "zydyjinbi4", false));
        Probs.put("jinbi5", new ProductConfig("256万金币", 128, "zydyjinbi5", false));
        Probs.put("jinbi6", new ProductConfig("656万金币", 328, "zydyjinbi6", false));
        // From here on, all seven remaining entries are flagged as packages; the twelve above are
        // not.
        Probs.put("libao1", new ProductConfig("3元普通礼包", 3, "zydylibao1", true));
        Probs.put("libao2", new ProductConfig("6元普通礼包", 6, "zydylibao2", true));
        Probs.put("libao3", new ProductConfig("12元普通礼包", 12, "zydylibao3", true));
        Probs.put("xinshoulibao1", new ProductConfig("1元新手礼", 1, "zydyxinshoulibao1", true));
        Probs.put("xinshoulibao6", new ProductConfig("6元新手礼", 6, "zydyxinshoulibao6", true));
        Probs.put("xiangoulibao30", new ProductConfig("30元限购礼", 30, "zydyxiangoulibao30", true));
        Probs.put("nianxianlibao2021", new ProductConfig("年度限时礼包", 98, "zydynianxianlibao2021", true));
    }
}
