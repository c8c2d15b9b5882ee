// The app's copied SDK code names the hmf tasks success listener (a stand-in, see
// stubs/com/huawei/hmf) SuccessListener; its tasks here carry Any?.
package wearable

import com.huawei.hmf.tasks.OnSuccessListener

typealias SuccessListener = OnSuccessListener<Any?>
