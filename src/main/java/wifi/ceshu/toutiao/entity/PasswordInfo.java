/*
 * LitePal record pairing a name and a psw with a wifiname, plus a long id, each readable and
 * writable through getters and setters.
 */
package wifi.ceshu.toutiao.entity;

import org.litepal.crud.LitePalSupport;

public final class PasswordInfo extends LitePalSupport {
   private long id;
   private String name;
   private String psw;
   private String wifiname;

   /**
    * Starts id at 0 and every string at "", so a fresh record returns empty strings rather than
    * null until its setters are called.
    */
   public PasswordInfo() {
      this(0L, "", "", "");
   }

   public PasswordInfo(long id, String name, String psw, String wifiname) {
      this.id = id;
      this.name = name;
      this.psw = psw;
      this.wifiname = wifiname;
   }

   public final long getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPsw() {
      return this.psw;
   }

   public final String getWifiname() {
      return this.wifiname;
   }

   public final void setId(long n) {
      this.id = n;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setPsw(String psw) {
      this.psw = psw;
   }

   public final void setWifiname(String wifiname) {
      this.wifiname = wifiname;
   }
}
