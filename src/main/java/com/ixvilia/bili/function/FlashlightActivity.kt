/*
 * Turns the rear camera's torch on and off through the system CameraManager. A throttled button
 * tap chooses between turnOnFlashlight and turnOffFlashlight by the isFlashlightOn flag. Each of
 * them looks up the camera id again, calls setTorchMode, and only then updates the flag and the
 * button icon. Any failure, including finding no suitable camera, is caught and shown as a toast.
 * onDestroy switches the torch off if this screen left it on.
 */
package com.ixvilia.bili.function

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.ixvilia.bili.R
import com.ixvilia.bili.base.EngineActivity
import com.ixvilia.bili.base.throttleClick
import com.ixvilia.bili.databinding.ActivityFlashlightBinding

class FlashlightActivity : EngineActivity<ActivityFlashlightBinding>(R.layout.activity_flashlight) {

    private lateinit var cameraManager: CameraManager
    /**
     * This changes only after setTorchMode returns without throwing, so a failed call leaves both
     * the flag and the icon as they were.
     */
    private var isFlashlightOn = false
    private val CAMERA_REQUEST_CODE = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive(darkMode = false)
        binding.ivLeft.throttleClick { finish() }
        binding.btnOpen.throttleClick {
            if (isFlashlightOn) {
                turnOffFlashlight()
            } else {
                turnOnFlashlight()
            }
        }
        // The click lambdas read cameraManager only when tapped, after onCreate has returned, so
        // assigning it after registering them still works.
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    private fun turnOnFlashlight() {
        try {
            val cameraId = getCameraId()
            // setTorchMode throws on failure, so the lines after it in this try block run only
            // when the torch change went through.
            cameraManager.setTorchMode(cameraId, true)
            isFlashlightOn = true
            binding.btnOpen.setImageResource(R.mipmap.icon_open_flashlight)
        } catch (e: Exception) {
            toast("手电筒打开失败")
        }
    }

    private fun turnOffFlashlight() {
        try {
            val cameraId = getCameraId()
            cameraManager.setTorchMode(cameraId, false)
            isFlashlightOn = false
            binding.btnOpen.setImageResource(R.mipmap.icon_flashlight)
        } catch (e: Exception) {
            toast("手电筒关闭失败")
        }
    }

    // Returns the id of the first back-facing camera that has a flash unit
    private fun getCameraId(): String {
        val cameraIds = cameraManager.cameraIdList
        for (id in cameraIds) {
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(id)
            // A null FLASH_INFO_AVAILABLE counts as having no flash, so that camera is skipped.
            val isFlashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
            val lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
            if (isFlashAvailable && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                return id
            }
        }
        // Both toggle methods catch this exception and show their failure toast instead of
        // crashing.
        throw IllegalStateException("No back camera with flash found")
    }

    override fun onDestroy() {
        super.onDestroy()
        // 关闭手电筒
        if (isFlashlightOn) {
            // This is reached only when the torch was switched on here, and it also sets the
            // button icon back.
            turnOffFlashlight()
        }
    }

    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQUEST_CODE) {
            // An empty grantResults means the request ended without an answer, and this treats it
            // the same as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 权限被拒绝，提示用户
                toast("Camera permission is required to use the flashlight")
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }
}
