/*
 * Plain name and description pair. The no-argument constructor starts both fields as empty
 * strings, not null.
 */
package wifi.ceshu.toutiao.entity;

public final class HardwareInfo {
   private String desc;
   private String name;

   public HardwareInfo() {
      this("", "");
   }

   public HardwareInfo(String name, String desc) {
      this.name = name;
      this.desc = desc;
   }

   public final String getDesc() {
      return this.desc;
   }

   public final String getName() {
      return this.name;
   }

   public final void setDesc(String str) {
      this.desc = str;
   }

   public final void setName(String str) {
      this.name = str;
   }
}
