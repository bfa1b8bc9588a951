/*
 * Holds one catalog item: display name, integer price, alternate product id and a package flag.
 * Products builds its whole catalog from these.
 */
package com.unity3d.player.channel.product;

public class ProductConfig {
    public String name;
    public int price;
    public String productFallBackId;
    public boolean isPackage = false;

    public ProductConfig(String name,
                         int price,
                         String productFallBackId,
                         boolean isPackage) {
        this.name = name;
        this.price = price;
        this.productFallBackId = productFallBackId;
        this.isPackage = isPackage;
    }
}
