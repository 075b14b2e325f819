/*
 * Holds a title, description, price and image number, with a bitmask constructor that fills in
 * defaults, plus equality, hashing and text output over all four fields.
 */
package app.maininfo;

import f.o.c.g;

public final class MainInfo {

    public int image;
    public String description;
    public String title;
    public String price;

    /**
     * Each set bit of defaultsMask makes the matching argument take its default value.
     */
    public MainInfo(String title, String description, String price, int image, int defaultsMask) {
        // Defaults are applied before the null checks, so a null argument is accepted when its bit
        // is set; with mask 5 (1 and 4), title and price become "" whatever was passed.
        if ((defaultsMask & 1) != 0) {
            title = "";
        }
        if ((defaultsMask & 2) != 0) {
            description = "";
        }
        if ((defaultsMask & 4) != 0) {
            price = "";
        }
        if ((defaultsMask & 8) != 0) {
            image = 0;
        }

        // A string still null at this point fails: g.a gets the parameter name, and throw null
        // raises a NullPointerException if g.a returns.
        if (title == null) {
            g.a("title");
            throw null;
        }
        if (description == null) {
            g.a("description");
            throw null;
        }
        if (price == null) {
            g.a("price");
            throw null;
        }

        this.title = title;
        this.description = description;
        this.price = price;
        this.image = image;
    }

    public MainInfo() {
        // 15 sets all four bits, giving three empty strings and image 0.
        this(null, null, null, 0, 15);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MainInfo) {
                MainInfo other = (MainInfo) o;
                if (g.a((Object) title, (Object) other.title) && g.a((Object) description, (Object) other.description)
                        && g.a((Object) price, (Object) other.price) && image == other.image) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((title*31 + description)*31 + price)*31 + image, with 0 for a null field since
        // the public fields can be reassigned; the all-default object hashes to 0 because
        // "".hashCode() is 0.
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return (result + (price != null ? price.hashCode() : 0)) * 31 + image;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("MainInfo(title=").append(title).append(", description=").append(description)
                .append(", price=").append(price).append(", image=").append(image).append(")").toString();
    }
}
