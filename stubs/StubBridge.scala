/*
 * Stand-in for the bridge server, which is not part of this project and cannot be had here.
 * It keeps everything in memory and implements BridgeService, SignerService and AuthPlusService
 * from what the requests carry, served through the project's own BridgeServiceHandler,
 * SignerServiceHandler and AuthPlusServiceHandler on localhost. Sign-in is not rebuilt: a key
 * signer's signature is accepted unchecked. Start it with StubBridge.main (port from the setting
 * stub-bridge.port) or StubBridge.start(port) from code.
 */
package sss.openstar.ui.rpc
package stubs

import java.security.{KeyPairGenerator, MessageDigest, SecureRandom}
import java.util.{Base64, UUID}

import akka.NotUsed
import akka.actor.ActorSystem
import akka.grpc.scaladsl.ServiceHandler
import akka.http.scaladsl.Http
import akka.stream.OverflowStrategy
import akka.stream.scaladsl.{Sink, Source, SourceQueueWithComplete}
import com.google.protobuf.ByteString
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.{Cipher, KeyGenerator}

import scala.concurrent.{Future, Promise}
import scala.util.Try

/**
 * One StubBridgeService instance is shared by the signer and link services bound beside it. It
 * holds every user, session, message, attachment and proposal in mutable maps. Each bridge call
 * takes that instance's lock. Most single-reply calls return a refusal as the reply's problem,
 * while the streaming calls return a failed source instead. A key-signer login streams a random
 * challenge, then stores a promise for that user, and the next webAuthnSig for the user completes
 * it with a new session id. Balance, client-account and new-message changes are sent as events to
 * every session of the affected user. These events are held back until that session's getEvents
 * stream is materialized.
 */
object StubBridge {
  /** The auth type BridgeClient's password login sends; any other auth type is a key signer. */
  val PasswordAuthType = "LocalPrivateKeyAccountSigner"
  val StartingBalance = 1000L
  val PasswordSigner = SignerDescriptor("Ed25519", 1, PasswordAuthType, "password")
  val KeySigner = SignerDescriptor("EC", 2, "AuthPlusSigner", "linked device")

  def start(port: Int)(implicit system: ActorSystem): Future[Http.ServerBinding] = {
    val bridge = new StubBridgeService
    Http().newServerAt("localhost", port).bind(ServiceHandler.concatOrNotFound(
      BridgeServiceHandler.partial(bridge),
      SignerServiceHandler.partial(new StubSignerService(bridge)),
      AuthPlusServiceHandler.partial(new StubAuthPlusService(bridge))))
  }

  def main(args: Array[String]): Unit = {
    implicit val system: ActorSystem = ActorSystem("StubBridge")
    start(system.settings.config.getInt("stub-bridge.port"))
  }
}

class StubBridgeService(implicit system: ActorSystem) extends BridgeService {
  import StubBridge._
  import system.dispatcher

  private type Answer[R] = Either[AppError, R]

  private class User(val name: String, val password: Option[String]) {
    var balance: Long = StartingBalance
    var charge: Option[Long] = None
    var providers = Vector.empty[String]
    var paywalls = Vector.empty[PaywallCategory]
    var avatar: Option[ByteString] = None
    var email = ""
    var contacts = Vector.empty[String]
    var clients = Map.empty[String, Long]
    var hashedAttribute: Option[String] = None
    var messages = Vector.empty[RpcDetailedDisplayMessage]
    var signers: Vector[ResultSignerDetails] =
      password.map(_ => ResultSignerDetails(name, "defaultTag", Some(PasswordSigner))).toVector
  }

  /** Events wait in pending until the session's getEvents stream is running. */
  private class Session(val user: String) {
    var queue: Option[SourceQueueWithComplete[Event]] = None
    var pending = Vector.empty[Event]
  }

  private val users = collection.mutable.Map.empty[String, User]
  private val sessions = collection.mutable.Map.empty[String, Session]
  private val awaitingSignature = collection.mutable.Map.empty[String, Promise[String]]
  private val attachments = collection.mutable.Map.empty[(ByteString, String), ByteString]
  /** Each proposal's responses: user -> prepared (true) or cancelled. */
  private val proposals = collection.mutable.Map.empty[String, Map[String, Boolean]]
  private var lastMessageId = 0L
  private val random = new SecureRandom
  private val hostKey = KeyGenerator.getInstance("AES").generateKey()

  private val unknownSession = AppError(msg = ProblemTypes.unknownSession)
  private val creditTooLow = AppError(msg = ProblemTypes.creditTooLow)
  private def refuse(msg: String) = Left(AppError("refused", msg))

  /** Runs body under the lock; a Left becomes the reply's problem. */
  private def reply[R](problem: AppError => R)(body: => Answer[R]): Future[R] =
    Future.successful(synchronized(body).fold(problem, identity))

  private def session(sessId: String): Answer[User] = sessions.get(sessId).map(s => users(s.user)).toRight(unknownSession)
  private def user(name: String): Answer[User] = users.get(name).toRight(AppError("refused", s"No such user $name"))
  private def afford(amount: Long, available: Long): Answer[Unit] = Either.cond(amount <= available, (), creditTooLow)

  private[stubs] def signersOf(name: String): Option[Seq[ResultSignerDetails]] = synchronized(users.get(name).map(_.signers))

  private def newSession(user: String): String = {
    val sessId = UUID.randomUUID().toString
    sessions(sessId) = new Session(user)
    sessId
  }

  private def notify(user: String, event: Event): Unit = sessions.values.filter(_.user == user).foreach { s =>
    s.queue.fold(s.pending :+= event)(_.offer(event))
  }

  private def balanceMoved(users: User*): Unit = users.foreach(u => notify(u.name, Event().withNewBalance(u.balance)))

  private def clientMoved(holder: User, client: String, delta: Long): Unit = {
    holder.clients += client -> (holder.clients.getOrElse(client, 0L) + delta)
    notify(holder.name, Event().withNewClientBalance(ClientBalance(client, holder.clients(client), delta)))
  }

  /** Takes the recipients' charge from the author and stores one copy of the message for each. */
  private def deliver(author: User, tos: Seq[String], kind: MessagePayloadType.Value)
                     (details: (User, Long) => RpcDetailedDisplayMessage.Details, subject: String): Answer[Boolean] = for {
    recipients <- tos.foldLeft[Answer[Vector[User]]](Right(Vector.empty))((acc, to) => acc.flatMap(rs => user(to).map(rs :+ _)))
    cost = recipients.map(_.charge.getOrElse(0L)).sum
    _ <- afford(cost, author.balance)
  } yield {
    author.balance -= cost
    recipients.foreach { r =>
      val charge = r.charge.getOrElse(0L)
      r.balance += charge
      lastMessageId += 1
      r.messages :+= RpcDetailedDisplayMessage(lastMessageId, author.name, subject, System.currentTimeMillis(),
        None, kind.id, details(r, charge))
      notify(r.name, Event().withMsg(lastMessageId))
      if (charge != 0) balanceMoved(r)
    }
    if (cost != 0) balanceMoved(author)
    true
  }

  private[stubs] def addSigner(name: String, signer: ResultSignerDetails): Unit = synchronized(users(name).signers :+= signer)

  override def createUser(in: CreateUserMessage): Future[ResultCreateUser] = reply(ResultCreateUser().withProblem) {
    if (in.password != in.pass2) refuse("The passwords do not match")
    else if (users.contains(in.user)) refuse(s"User ${in.user} exists")
    else {
      users(in.user) = new User(in.user, Some(in.password))
      Right(ResultCreateUser().withValue(in.user))
    }
  }

  override def createUserBasic(in: CreateUserBasicMessage): Future[ResultCreateUser] = reply(ResultCreateUser().withProblem) {
    if (users.contains(in.user)) refuse(s"User ${in.user} exists")
    else {
      users(in.user) = new User(in.user, None)
      Right(ResultCreateUser().withValue(in.user))
    }
  }

  override def login(in: LoginMessage): Source[ResultLogin, NotUsed] = synchronized {
    val u = users.get(in.user)
    if (in.authType == PasswordAuthType) {
      val res = if (u.exists(_.password.exists(in.password.contains))) ResultLogin().withSessId(newSession(in.user))
        else ResultLogin().withProblem(AppError("refused", "Wrong user or password"))
      Source.single(res)
    } else if (u.isEmpty) Source.single(ResultLogin().withProblem(AppError("refused", s"No such user ${in.user}")))
    else {
      val sessId = Promise[String]()
      awaitingSignature(in.user) = sessId
      val toSign = new Array[Byte](32)
      random.nextBytes(toSign)
      Source.single(ResultLogin().withMessageToSign(ByteString.copyFrom(toSign)))
        .concat(Source.future(sessId.future).map(ResultLogin().withSessId))
    }
  }

  override def webAuthnSig(in: WebAuthnSigMessage): Future[ResultWebAuthnSig] = reply(ResultWebAuthnSig().withProblem) {
    awaitingSignature.remove(in.user).toRight(AppError("refused", s"No login of ${in.user} awaits a signature")).map { p =>
      p.success(newSession(in.user))
      ResultWebAuthnSig().withValue(true)
    }
  }

  override def logout(in: SessId): Future[ResultLogout] = reply(ResultLogout().withProblem) {
    sessions.remove(in.sessId).toRight(unknownSession).map { s =>
      s.queue.foreach(_.complete())
      ResultLogout().withValue(true)
    }
  }

  override def getEvents(in: SessId): Source[Event, NotUsed] = synchronized {
    sessions.get(in.sessId).fold[Source[Event, NotUsed]](Source.failed(new IllegalArgumentException(ProblemTypes.unknownSession))) { s =>
      Source.queue[Event](256, OverflowStrategy.dropHead).mapMaterializedValue { q =>
        synchronized {
          s.pending.foreach(q.offer)
          s.pending = Vector.empty
          s.queue = Some(q)
        }
        NotUsed
      }
    }
  }

  override def countIdentities(in: FilterMessage): Future[ResultCountIdentities] = reply(ResultCountIdentities().withProblem) {
    Right(ResultCountIdentities().withValue(identities(in.filter).size.toLong))
  }

  override def fetchIdentities(in: PageParam): Future[ResultFetchIdentities] = reply(ResultFetchIdentities().withProblem) {
    Right(ResultFetchIdentities().withValue(SeqString(page(identities(in.filter), in.startIndex, in.pageSize))))
  }

  private def identities(filter: Option[String]) = users.keys.toVector.sorted.filter(n => filter.forall(n.contains))
  private def page[T](all: Seq[T], start: Long, size: Int): Seq[T] = all.slice(start.toInt, start.toInt + size)

  override def countMessages(in: SessId): Future[ResultCountMessages] = reply(ResultCountMessages().withProblem) {
    session(in.sessId).map(u => ResultCountMessages().withValue(u.messages.size))
  }

  override def fetchMessages(in: FetchMessagesMessage): Source[DisplayMessage, NotUsed] = synchronized {
    session(in.sessId).fold[Source[DisplayMessage, NotUsed]](e => Source.failed(new IllegalArgumentException(e.msg)), { u =>
      val ordered = if (in.newestFirst) u.messages.reverse else u.messages
      Source(page(ordered, in.startIndex, in.limit).map(m =>
        DisplayMessage(m.id, m.author, m.subject, m.receivedAtInternal, m.msgPayloadTypeInternal)).toList)
    })
  }

  override def fetchMessage(in: MessageIdMessage): Future[ResultDetailedDisplayMessage] = reply(ResultDetailedDisplayMessage().withProblem) {
    session(in.sessId).flatMap(_.messages.find(_.id == in.id).toRight(AppError("refused", s"No message ${in.id}")))
      .map(ResultDetailedDisplayMessage().withValue)
  }

  override def deleteMessage(in: MessageIdMessage): Future[ResultDeleteMessage] = reply(ResultDeleteMessage().withProblem) {
    session(in.sessId).flatMap { u =>
      if (!u.messages.exists(_.id == in.id)) refuse(s"No message ${in.id}")
      else {
        u.messages = u.messages.filterNot(_.id == in.id)
        Right(ResultDeleteMessage().withValue(true))
      }
    }
  }

  override def sendEncryptedMessage(in: DecryptedMessageMessage): Future[ResultSendEncryptedMessage] = reply(ResultSendEncryptedMessage().withProblem) {
    val m = in.getMsg
    session(in.sessId).flatMap(deliver(_, m.tos, MessagePayloadType.EncryptedMessageType)((_, charge) =>
      RpcDetailedDisplayMessage.Details.Encrypted(RpcDetailedEncryptedMessage(Option.when(charge != 0)(charge), m.tos, m.body, m.files, guid = m.guid)),
      m.subject)).map(ResultSendEncryptedMessage().withValue)
  }

  override def sendNewContactMessage(in: NewContactMessageMessage): Future[ResultSendNewContactMessage] = reply(ResultSendNewContactMessage().withProblem) {
    val m = in.getMsg
    session(in.sessId).flatMap { invitor =>
      val amount = invitor.paywalls.find(_.category == m.category).map(_.amount).getOrElse(0L)
      deliver(invitor, Seq(m.invitee), MessagePayloadType.NewContactType)((invitee, _) => {
        invitor.contacts = (invitor.contacts :+ invitee.name).distinct
        invitee.contacts = (invitee.contacts :+ invitor.name).distinct
        RpcDetailedDisplayMessage.Details.Contact(RpcDetailedNewContactMessage(m.category, amount, invitee.name,
          RpcDetailedNewContactMessage.InviteePaywalls.PaywallCategories(SeqPaywallCategory(invitee.paywalls))))
      }, "")
    }.map(ResultSendNewContactMessage().withValue)
  }

  override def listContacts(in: SessId): Future[ResultSeqContacts] = reply(ResultSeqContacts().withProblem) {
    session(in.sessId).map(u => ResultSeqContacts().withValue(RpcContacts(u.contacts.map(RpcContact(_)))))
  }

  override def balance(in: SessId): Future[ResultBalance] = reply(ResultBalance().withProblem) {
    session(in.sessId).map(u => ResultBalance().withValue(u.balance))
  }

  override def costToContact(in: CostToContactMessage): Future[ResultCostToContact] = reply(ResultCostToContact().withProblem) {
    session(in.sessId).flatMap(_ => user(in.to)).map(to => ResultCostToContact().withValue(to.charge.getOrElse(0L)))
  }

  override def currencyWithdrawal(in: WithdrawCurrencyMessage): Future[ResultCurrencyWithdrawal] = reply(ResultCurrencyWithdrawal().withProblem) {
    for (u <- session(in.sessId); _ <- afford(in.amount, u.balance)) yield {
      u.balance -= in.amount
      balanceMoved(u)
      ResultCurrencyWithdrawal().withValue(true)
    }
  }

  override def clientBalance(in: ClientBalanceMessage): Future[ResultClientBalance] = reply(ResultClientBalance().withProblem) {
    session(in.sessId).map(u => ResultClientBalance().withValue(u.clients.getOrElse(in.client, 0L)))
  }

  override def listClientBalances(in: ListClientBalancesMessage): Future[ResultClientBalancesMessage] = reply(ResultClientBalancesMessage().withProblem) {
    session(in.sessId).map(u => ResultClientBalancesMessage().withValue(ClientBalances(
      page(u.clients.toVector.sortBy(_._1), in.startIndex, in.pageSize).map { case (c, b) => ClientBalance(c, b) })))
  }

  override def sendToTrustee(in: ToTrusteeMessage): Future[ResultTrusteeMessage] = reply(ResultTrusteeMessage().withProblem) {
    for (u <- session(in.sessId); trustee <- user(in.trustee); _ <- afford(in.amount, u.balance)) yield {
      u.balance -= in.amount
      balanceMoved(u)
      clientMoved(trustee, u.name, in.amount)
      ResultTrusteeMessage().withValue(true)
    }
  }

  override def withdrawFromClientAccount(in: ClientWithdrawMessage): Future[ResultWithdrawFromClientAccount] = reply(ResultWithdrawFromClientAccount().withProblem) {
    for (u <- session(in.sessId); _ <- afford(in.amount, u.clients.getOrElse(in.client, 0L))) yield {
      clientMoved(u, in.client, -in.amount)
      u.balance += in.amount
      balanceMoved(u)
      ResultWithdrawFromClientAccount().withValue(true)
    }
  }

  override def transferBetweenClientAccounts(in: BetweenClientsTransferMessage): Future[ResultTransferBetweenClientAccounts] = reply(ResultTransferBetweenClientAccounts().withProblem) {
    for (u <- session(in.sessId); _ <- afford(in.amount, u.clients.getOrElse(in.fromClient, 0L))) yield {
      clientMoved(u, in.fromClient, -in.amount)
      clientMoved(u, in.toClient, in.amount)
      ResultTransferBetweenClientAccounts().withValue(true)
    }
  }

  /** The service takes its provider charge from the client's account with it, or gives it back. */
  override def chargeClientAccount(in: ChargeClientsAccountMessage): Future[ResultChargeClientsAccount] = reply(ResultChargeClientsAccount().withProblem) {
    for {
      service <- session(in.getService.token)
      client <- session(in.getClient.token)
      charge = service.charge.getOrElse(0L)
      _ <- if (in.isRefund) afford(charge, service.balance) else afford(charge, service.clients.getOrElse(client.name, 0L))
    } yield {
      val delta = if (in.isRefund) charge else -charge
      clientMoved(service, client.name, delta)
      service.balance -= delta
      balanceMoved(service)
      ResultChargeClientsAccount().withValue(true)
    }
  }

  override def addProvider(in: ProviderMessage): Future[ResultAddProvider] = reply(ResultAddProvider().withProblem) {
    for (u <- session(in.sessId); p <- user(in.provider)) yield {
      u.providers = (u.providers :+ p.name).distinct
      ResultAddProvider().withValue(true)
    }
  }

  override def removeProvider(in: ProviderMessage): Future[ResultRemoveProvider] = reply(ResultRemoveProvider().withProblem) {
    session(in.sessId).map { u =>
      val had = u.providers.contains(in.provider)
      u.providers = u.providers.filterNot(_ == in.provider)
      ResultRemoveProvider().withValue(had)
    }
  }

  private def registered(names: Seq[String]) = RegisteredProviders(names.map(n => RegisteredProvider(n, users(n).charge.getOrElse(0L))))

  override def listProviders(in: SessId): Future[ResultRegisteredProviders] = reply(ResultRegisteredProviders().withProblem) {
    session(in.sessId).map(u => ResultRegisteredProviders().withValue(registered(u.providers)))
  }

  override def listRegisteredProviders(in: PageParam): Future[ResultRegisteredProviders] = reply(ResultRegisteredProviders().withProblem) {
    val offering = users.values.filter(_.charge.isDefined).map(_.name).toVector.sorted
    Right(ResultRegisteredProviders().withValue(registered(page(offering, in.startIndex, in.pageSize))))
  }

  override def getProviderCharge(in: SessId): Future[ResultProviderCharge] = reply(ResultProviderCharge().withProblem) {
    session(in.sessId).map(u => ResultProviderCharge().withValue(ProviderCharge(u.charge)))
  }

  override def setProviderCharge(in: SetProviderMessage): Future[ResultProviderCharge] = reply(ResultProviderCharge().withProblem) {
    session(in.sessId).map { u =>
      u.charge = in.chargeOpt
      ResultProviderCharge().withValue(ProviderCharge(u.charge))
    }
  }

  override def listPaywallCategories(in: SessId): Future[SeqPaywallCategoryResult] = reply(SeqPaywallCategoryResult().withProblem) {
    session(in.sessId).map(u => SeqPaywallCategoryResult().withValue(SeqPaywallCategory(u.paywalls)))
  }

  override def setPaywallCategory(in: SetPaywallCategoryMessage): Future[ResultSetPaywallCategory] = reply(ResultSetPaywallCategory().withProblem) {
    session(in.sessId).map { u =>
      u.paywalls = u.paywalls.filterNot(_.category == in.getPaywallCategory.category) :+ in.getPaywallCategory
      ResultSetPaywallCategory().withValue(true)
    }
  }

  override def deletePaywallCategory(in: DeletePaywallCategoryMessage): Future[ResultDeletePaywallCategory] = reply(ResultDeletePaywallCategory().withProblem) {
    session(in.sessId).flatMap { u =>
      if (!u.paywalls.exists(_.category == in.category)) refuse(s"No paywall category ${in.category}")
      else {
        u.paywalls = u.paywalls.filterNot(_.category == in.category)
        Right(ResultDeletePaywallCategory().withValue(true))
      }
    }
  }

  override def avatar(in: AvatarMessage): Future[ResultAvatar] = reply(ResultAvatar().withProblem) {
    session(in.sessId).flatMap(_ => user(in.contact)).map(c => c.avatar.fold(ResultAvatar())(ResultAvatar().withValue))
  }

  override def setAvatar(in: BytesMessage): Future[ResultSetAvatar] = reply(ResultSetAvatar().withProblem) {
    session(in.sessId).map { u =>
      u.avatar = in.value
      ResultSetAvatar().withValue(true)
    }
  }

  override def getEmail(in: SessId): Future[ResultGetEmail] = reply(ResultGetEmail().withProblem) {
    session(in.sessId).map(u => ResultGetEmail().withValue(u.email))
  }

  override def setEmail(in: SetEmailMessage): Future[ResultSetEmail] = reply(ResultSetEmail().withProblem) {
    session(in.sessId).map { u =>
      u.email = in.email
      ResultSetEmail().withValue(u.email)
    }
  }

  override def uploadAttachment(in: Source[UploadFileMessage, NotUsed]): Future[UploadFileDetails] =
    in.runWith(Sink.seq).map { parts =>
      val details = parts.head.getDetails
      synchronized {
        session(details.sessId).fold(e => throw new IllegalArgumentException(e.msg), identity)
        attachments((details.guid, details.fileName)) = parts.tail.map(_.getChunk.part).foldLeft(ByteString.EMPTY)(_ concat _)
      }
      details
    }

  override def downloadAttachment(in: DownloadFileDetailsMessage): Source[UploadFileMessage, NotUsed] = synchronized {
    val key = (in.getDetails.guid, in.getDetails.fileName)
    session(in.sessId).flatMap(_ => attachments.get(key).toRight(AppError("refused", s"No attachment ${key._2}"))).fold[Source[UploadFileMessage, NotUsed]](
      e => Source.failed(new IllegalArgumentException(e.msg)),
      bytes => Source((0 until bytes.size by 64 * 1024).map(i =>
        UploadFileMessage().withChunk(Chunk(bytes.substring(i, math.min(bytes.size, i + 64 * 1024))))).toList))
  }

  override def deleteAttachment(in: DownloadFileDetailsMessage): Future[ResultDeleteAttachment] = reply(ResultDeleteAttachment().withProblem) {
    session(in.sessId).flatMap(_ => attachments.remove((in.getDetails.guid, in.getDetails.fileName))
      .toRight(AppError("refused", s"No attachment ${in.getDetails.fileName}"))).map(_ => ResultDeleteAttachment().withValue(true))
  }

  /** The host's AES-GCM cipher; the IV goes in front of the encrypted text. */
  private val IvLength = 12
  private def hostCipher(mode: Int, iv: Array[Byte]): Cipher = {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(mode, hostKey, new GCMParameterSpec(128, iv))
    cipher
  }

  override def hostEncrypt(in: HostEncrypDecryptMessage): Future[ResultHostEncrypt] = reply(ResultHostEncrypt().withProblem) {
    val iv = new Array[Byte](IvLength)
    random.nextBytes(iv)
    Right(ResultHostEncrypt().withValue(Base64.getEncoder.encodeToString(iv ++ hostCipher(Cipher.ENCRYPT_MODE, iv).doFinal(in.text.getBytes("UTF-8")))))
  }

  override def hostDecrypt(in: HostEncrypDecryptMessage): Future[ResultHostDecrypt] = reply(ResultHostDecrypt().withProblem) {
    Try {
      val bytes = Base64.getDecoder.decode(in.text)
      new String(hostCipher(Cipher.DECRYPT_MODE, bytes.take(IvLength)).doFinal(bytes.drop(IvLength)), "UTF-8")
    }.toEither.left.map(e => AppError("refused", s"Cannot decrypt: $e")).map(ResultHostDecrypt().withValue)
  }

  private def hash(s: String) = Base64.getEncoder.encodeToString(MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8")))

  override def createIdentityBearerAttribute(in: SessId): Future[ResultCreateIdentityBearerAttribute] = reply(ResultCreateIdentityBearerAttribute().withProblem) {
    session(in.sessId).map { u =>
      val attribute = new Array[Byte](32)
      random.nextBytes(attribute)
      val encoded = Base64.getEncoder.encodeToString(attribute)
      u.hashedAttribute = Some(hash(encoded))
      ResultCreateIdentityBearerAttribute().withValue(encoded)
    }
  }

  override def getHashedIdentityBearerAttribute(in: SessId): Future[ResultGetHashedIdentityBearerAttribute] = reply(ResultGetHashedIdentityBearerAttribute().withProblem) {
    session(in.sessId).map(u => u.hashedAttribute.fold(ResultGetHashedIdentityBearerAttribute())(ResultGetHashedIdentityBearerAttribute().withValue))
  }

  override def createSystemUpdateProposal(in: CreateSystemUpdateProposalMessage): Future[ResultCreateSystemUpdateProposal] = reply(ResultCreateSystemUpdateProposal().withProblem) {
    session(in.sessId).flatMap { _ =>
      if (proposals.contains(in.uniqueUpdateId)) refuse(s"Proposal ${in.uniqueUpdateId} exists")
      else {
        proposals(in.uniqueUpdateId) = Map.empty
        Right(ResultCreateSystemUpdateProposal().withValue(true))
      }
    }
  }

  private def proposal(id: String) = proposals.get(id).toRight(AppError("refused", s"No proposal $id"))

  override def respondSystemUpdateProposal(in: SystemUpdateProposalResponseMessage): Future[ResultRespondSystemUpdateProposal] = reply(ResultRespondSystemUpdateProposal().withProblem) {
    for (u <- session(in.sessId); p <- proposal(in.uniqueUpdateId)) yield {
      proposals(in.uniqueUpdateId) = p + (u.name -> in.preparedOrCancel)
      ResultRespondSystemUpdateProposal().withValue(true)
    }
  }

  override def getPreparedForSystemUpdate(in: GetPreparedForSystemUpdateMessage): Future[ResultGetPreparedForSystemUpdate] = reply(ResultGetPreparedForSystemUpdate().withProblem) {
    for (_ <- session(in.sessId); p <- proposal(in.uniqueUpdateId))
      yield ResultGetPreparedForSystemUpdate().withValue(PreparedForSystemUpdate(p.filter(_._2).keys.toVector.sorted))
  }
}

class StubSignerService(bridge: StubBridgeService) extends SignerService {
  override def userSigners(in: UserMessage): Future[ResultUserSignersDetails] =
    Future.successful(ResultUserSignersDetails(bridge.signersOf(in.user).getOrElse(Nil)))

  override def allSigners(in: AllSignersMessage): Future[ResultAllSignerDescriptors] =
    Future.successful(ResultAllSignerDescriptors(Seq(StubBridge.PasswordSigner, StubBridge.KeySigner)))
}

/** The link's device is not rebuilt: the key pair it would make is made here, right after the link. */
class StubAuthPlusService(bridge: StubBridgeService) extends AuthPlusService {
  override def createLink(in: CreateLinkMessage): Source[CreateLinkResult, NotUsed] = {
    val who = in.getUserTag
    bridge.signersOf(who.user).fold(Source.single(CreateLinkResult().withProblem(AppError("refused", s"No such user ${who.user}")))) { _ =>
      val key = ByteString.copyFrom(KeyPairGenerator.getInstance("EC").generateKeyPair().getPublic.getEncoded)
      bridge.addSigner(who.user, ResultSignerDetails(who.user, who.tag, Some(StubBridge.KeySigner), Base64.getEncoder.encodeToString(key.toByteArray)))
      Source(List(
        CreateLinkResult().withUrl(s"authplus://link/${UUID.randomUUID()}?user=${who.user}&tag=${who.tag}"),
        CreateLinkResult().withWhoTagKey(who.withPublicKey(key))))
    }
  }
}
