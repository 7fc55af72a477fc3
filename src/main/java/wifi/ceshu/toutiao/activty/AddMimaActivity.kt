/*
 * A screen for entering a Wi-Fi name, an account and a password. Saving checks that all three
 * fields are filled. The "type" extra passed through Starter.start then picks the outcome: either
 * RdewmActivity opens with the account and password joined into one "address" string, or a
 * PasswordInfo record is stored and RESULT_OK is set.
 */
package wifi.ceshu.toutiao.activty

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import kotlinx.android.synthetic.main.activity_add_mima.*
import org.jetbrains.anko.startActivity
import wifi.ceshu.toutiao.R
import wifi.ceshu.toutiao.ad.AdBaseActivity
import wifi.ceshu.toutiao.entity.PasswordInfo

//添加账号
class AddMimaActivity : AdBaseActivity() {
    override fun getLayoutId() = R.layout.activity_add_mima

    override fun initView() {
        //设置标题
        topBar.setTitle("添加")
        topBar.addLeftBackImageButton().apply {
            //左侧返回按钮的点击事件
            setOnClickListener {
                finish()
            }
        }
        topBar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener {
            //保存账号密码
            savePassword()
        }
        //设置广告
        loadBanners(adLayoutTop,adLayoutBottom)
        // With type 1, the Wi-Fi name row is hidden and its field is filled in, so the non-empty
        // check in savePassword cannot block saving.
        if (intent.getIntExtra("type", 0)==1){
            findViewById<EditText>(R.id.etwifiZhanghao).setText("dasd");
            findViewById<LinearLayout>(R.id.wifiZh).visibility=View.GONE
        }
        //设置广告
        loadBanners(adLayoutTop,adLayoutBottom)
    }

    /**
     * 保存用户名密码
     */
    private fun savePassword() {
        val mima = etMima.text.toString().trim()
        val zhangHao = etZhanghao.text.toString().trim()
        val wifizhangHao = etwifiZhanghao.text.toString().trim()
        // The checks run in the order Wi-Fi name, account, password; the first empty one shows a
        // toast and returns without closing the screen.
        if (wifizhangHao.isEmpty()) {
            Toast.makeText(context, "请输入wiwi名称", Toast.LENGTH_LONG).show()
            return
        }
        if (zhangHao.isEmpty()) {
            Toast.makeText(context, "请输入账号", Toast.LENGTH_LONG).show()
            return
        }
        if (mima.isEmpty()) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_LONG).show()
            return
        }

        // With account "a" and password "b", the extra is "账号：a密码：b"; this branch stores nothing
        // and sets no result.
        if (intent.getIntExtra("type", 0)==1){
            startActivity<RdewmActivity>("address" to "账号："+zhangHao+"密码："+mima)
        }else{
            val info = PasswordInfo()
            info.name = zhangHao
            info.wifiname = wifizhangHao
            info.psw = mima
            info.save()
            Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show()
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    companion object Starter {
        /**
         * The type is read back with a default of 0, so any value other than 1 takes the store
         * path.
         */
        fun start(context: Context,type:Int) {
            context.startActivity<AddMimaActivity>("type" to type)
        }
    }
}
