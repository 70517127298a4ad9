/*
 * Shows a dialog that joins all alert texts into one message and turns each alert of type "url"
 * into a bold clickable span that opens that alert's url. onCreate builds the message and links
 * from the alerts list. getTexts and getUrls build lists in the same alert order, so a clicked
 * text maps back to its url by position. dismissAfter can schedule an automatic dismiss, and the
 * confirm button is shown only when showConfirm is set.
 */
package com.talvanix.ykit.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.talvanix.ykit.R
import com.talvanix.ykit.data.remote.dto.Alert.AlertListData

/**
 * Show text with hyperlink
 */
class AlertTextLinkDialog(
    context: Context,
    alerts: List<AlertListData>,
    showConfirm: Boolean
) : Dialog(context, R.style.ThemeDialog) {
    private var dismissDelay: Int = 0
    private val alerts: List<AlertListData> = alerts
    private val showConfirm = showConfirm


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_text)

        val tvMessage: TextView = findViewById(R.id.tv_message)
        val ivClose: ImageView = findViewById(R.id.iv_close)
        val btnConfirm: View = findViewById(R.id.btn_confirm)


        ivClose.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener { dismiss() }

        var message = ""

        for (text in getTexts()) {
            // Each text gets a leading space, so alerts "A" and "B" give the message " A B".
            message = "$message $text"
        }
        tvMessage.text = message

        val links: MutableList<Link> = mutableListOf()

        val texts = getTexts()

        val types = mutableListOf<String?>()

        for (i in alerts.indices) {
            types.add(alerts[i].type)
        }

        for (i in texts.indices) {
            // types is built from the same alerts as texts, so the indexes line up; only an exact
            // "url" type becomes a link.
            if (types[i] == "url") {
                val link = Link(texts[i])
                link.setTypeface(Typeface.DEFAULT_BOLD)

                link.setOnClickListener(object : Link.OnClickListener {
                    override fun onClick(clickedText: String) {
                        // the clicked alert text selects the url at the same position
                        val index = getTexts().indexOf(clickedText)
                        // indexOf returns the first match, so if two alerts share the same text,
                        // both spans open the first alert's url.
                        if (index >= 0) {
                            openUrl(getUrls()[index])
                        }
                    }
                })
                links.add(link)
            }
        }

        // LinkBuilder is only applied when at least one alert is a url; otherwise the message
        // stays plain text.
        if (links.size != 0) LinkBuilder.on(tvMessage).addLinks(links).build()

        btnConfirm.visibility = if (showConfirm) View.VISIBLE else View.GONE
    }

    private fun getUrls(): ArrayList<String> {
        val urls = arrayListOf<String>()

        for (i in alerts.indices) {
            urls.add(alerts[i].url)
        }

        return urls
    }

    fun dismissAfter(millis: Int) {
        this.dismissDelay = millis

        // A zero or negative delay schedules nothing, and each positive call posts another delayed
        // dismiss.
        if (millis > 0) {
            Handler().postDelayed({ dismiss() }, this.dismissDelay.toLong())
        }
    }

    private fun getTexts(): ArrayList<String> {
        val textList: ArrayList<String> = arrayListOf()

        for (i in alerts.indices) {
            textList.add(alerts[i].text)
        }

        return textList
    }

    fun openUrl(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }
}
