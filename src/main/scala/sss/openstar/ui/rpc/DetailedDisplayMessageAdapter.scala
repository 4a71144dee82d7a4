/*
 * Converts an RPC detailed display message into one of three UI-side message types that share the
 * DetailedDisplayMessage fields. adapt checks which detail variant the RPC message carries. A
 * contact detail becomes DetailedNewContactMessage, an encrypted detail becomes
 * DetailedEncryptedMessage, and anything else becomes the BrokenDetailedMessage singleton.
 * Received times arrive as milliseconds and are turned into LocalDateTime by getFromMilli.
 */
package sss.openstar.ui.rpc

import java.time.LocalDateTime

import sss.openstar.ui.rpc.MessagePayloadType.MessagePayloadType
import sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls
import MilliUtils.getFromMilli

/**
 * Fields common to every displayed message, so callers can list or sort messages without matching
 * on the concrete variant.
 */
trait DetailedDisplayMessage {
  val id: Long
  val author: String
  val subject: String
  val receivedAt: LocalDateTime
  val parentIdOpt: Option[Long]
  val msgPayloadType: MessagePayloadType
}

/**
 * Fallback that adapt returns when the details hold neither a contact nor an encrypted payload.
 * The id of -1 and the LocalDateTime.MIN timestamp mark it as having no real source message.
 */
case object BrokenDetailedMessage extends DetailedDisplayMessage {
  override val id: Long = -1
  override val author: String = ""
  override val subject: String = ""
  override val receivedAt: LocalDateTime = LocalDateTime.MIN
  override val parentIdOpt: Option[Long] = None
  override val msgPayloadType: MessagePayloadType.MessagePayloadType = MessagePayloadType.BrokenMessageType
}

case class DetailedNewContactMessage(override val id: Long,
                                     override val author: String,
                                     override val subject: String,
                                     override val receivedAt: LocalDateTime,
                                     override val parentIdOpt: Option[Long],
                                     override val msgPayloadType: MessagePayloadType,
                                     invitorCategory: String,
                                     invitorCurrentAmount: Long,
                                     invitee: String,
                                     inviteePaywalls: InviteePaywalls) extends DetailedDisplayMessage

/**
 * Because guid is an Array[Byte], the generated case-class equality and hashCode compare it by
 * array reference, not by content.
 */
case class DetailedEncryptedMessage(override val id: Long,
                                    guid: Array[Byte],
                                    override val author: String,
                                    override val subject: String,
                                    override val receivedAt: LocalDateTime,
                                    override val parentIdOpt: Option[Long],
                                    override val msgPayloadType: MessagePayloadType,
                                    amountOpt: Option[Long],
                                    tos: Seq[String],
                                    body: String,
                                    files: Seq[FileData],
                                    readReceipts: Seq[ReadReceipt],
                                    children: Seq[Long]) extends DetailedDisplayMessage

object DetailedDisplayMessageAdapter {
  def adapt(rpcDetailedDisplayMsg: RpcDetailedDisplayMessage): DetailedDisplayMessage = {
    // Contact is tested before encrypted, and each .get below runs only after its matching
    // is-check has succeeded.
    if (rpcDetailedDisplayMsg.details.isContact) {
      val contact = rpcDetailedDisplayMsg.details.contact.get
      // The payload type is fixed to NewContactType here, while the encrypted branch reads it from
      // msgPayloadTypeInternal.
      DetailedNewContactMessage(
        id = rpcDetailedDisplayMsg.id,
        author = rpcDetailedDisplayMsg.author,
        subject = rpcDetailedDisplayMsg.subject,
        receivedAt = getFromMilli(rpcDetailedDisplayMsg.receivedAtInternal),
        parentIdOpt = rpcDetailedDisplayMsg.parentIdOpt,
        msgPayloadType = MessagePayloadType.NewContactType,
        invitorCategory = contact.invitorCategory,
        invitorCurrentAmount = contact.invitorCurrentAmount,
        invitee = contact.invitee,
        inviteePaywalls = contact.inviteePaywalls )
    } else if(rpcDetailedDisplayMsg.details.isEncrypted) {
      val enc = rpcDetailedDisplayMsg.details.encrypted.get
      // The payload type comes from looking up the RPC's msgPayloadTypeInternal value with
      // MessagePayloadType(...). The remaining encrypted fields are copied across unchanged.
      DetailedEncryptedMessage(
        id = rpcDetailedDisplayMsg.id,
        guid = enc.guid.toByteArray,
        author = rpcDetailedDisplayMsg.author,
        subject = rpcDetailedDisplayMsg.subject,
        receivedAt = getFromMilli(rpcDetailedDisplayMsg.receivedAtInternal),
        parentIdOpt = rpcDetailedDisplayMsg.parentIdOpt,
        msgPayloadType = MessagePayloadType(rpcDetailedDisplayMsg.msgPayloadTypeInternal),
        amountOpt = enc.amountOpt,
        tos = enc.tos,
        body = enc.body,
        files = enc.files,
        readReceipts = enc.readReceipts,
        children = enc.children
      )

    } else BrokenDetailedMessage
  }
}
