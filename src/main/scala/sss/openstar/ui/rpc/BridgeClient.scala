/*
 * Wraps three gRPC service clients (bridge, signer and auth-plus), all built from one
 * GrpcClientSettings, behind methods that return Futures of Result values. Most methods build a
 * request message from their arguments, call the bridge RPC and turn the reply into a Result with
 * massageToResult from ResultImplicits. Login, event consumption and attachment transfer use Akka
 * Streams instead. Login splits a reply stream into two promises, event consumption republishes
 * onto the actor system's event stream and resubscribes on failure, and uploads and downloads
 * bridge the RPC streams to java.io streams. close() shuts the three clients down one after
 * another.
 */
package sss.openstar.ui.rpc

import java.io.{InputStream, OutputStream}
import java.util.logging.Level

import akka.Done
import akka.actor.ActorSystem
import akka.grpc.GrpcClientSettings
import akka.stream.scaladsl.{Sink, Source, StreamConverters}
import akka.util.{ByteString => AkkaByteString}
import com.google.protobuf.ByteString

import scala.concurrent.{ExecutionContext, Future, Promise}
import scala.concurrent.duration._
import scala.util.{Failure, Success}

object BridgeClient {

  /**
   * Builds the settings from the named client block in the actor system's config. The default
   * inbound limit is 10 * 1024 * 1024 = 10485760 bytes. If no ActorSystem is in implicit scope,
   * each call creates a new one named "BridgeClient". The maxCallWaitDuration in scope is passed
   * on implicitly to the class.
   */
  def apply(bridgeClientConfig: String,
            maxInboundMessageSize: Int = 10 * 1024 * 1024
           )(implicit system: ActorSystem = akka.actor.ActorSystem("BridgeClient"),
             maxCallWaitDuration: Duration = defaultMaxRpcCallWait)
  : BridgeClient = {
    // The channel override sets the largest reply the channel accepts; a larger reply fails the
    // call instead of being delivered.
    val settings = GrpcClientSettings.fromConfig(bridgeClientConfig)
      .withChannelBuilderOverrides(_.maxInboundMessageSize(maxInboundMessageSize))
    new BridgeClient(settings)
  }

  object GenericEvents extends Enumeration {
    type GenericEvents = Value
  }

}

class BridgeClient(bridgeClientSettings: GrpcClientSettings)
                  (implicit val system: ActorSystem, val maxCallWaitDuration : Duration) {

  /**
   * Every map, flatMap, recover and scheduler callback in this class runs on the actor system's
   * default dispatcher.
   */
  implicit val executionContext: ExecutionContext = system.dispatcher
  import ResultImplicits._

  /**
   * Lazy, so the bridge channel is created on the first call that touches it, or by close().
   */
  private lazy val rpcClient = BridgeServiceClient(bridgeClientSettings)
  private lazy val signerRpcClient = SignerServiceClient(bridgeClientSettings)
  private lazy val authPlusRpcClient = AuthPlusServiceClient(bridgeClientSettings)


   // Callers reach signing and auth-plus calls through these wrappers rather than through this
   // class.
   val signerClient = new SignerClient(signerRpcClient)
   val authPlusClient = new AuthPlusClient(authPlusRpcClient)

  /**
   * The signature bytes are copied into a protobuf ByteString. A reply carrying a problem becomes
   * a problem Result, and an empty problem field becomes success.
   */
  def webAuthnSignature(user: String, signature: Array[Byte]): Future[Result[Unit]] = {

    val in = WebAuthnSigMessage.of(user, ByteString.copyFrom(signature))
    rpcClient.webAuthnSig(in).map { sig =>
      sig.problem match {
        case Some(prob) => problem(prob)
        case None => success(())
      }
    }

  }

  /**
   * Uses the fixed tag "defaultTag" and the authType "LocalPrivateKeyAccountSigner". It keeps only
   * the session-id future and drops the message-to-sign future. A Problem reply fails the returned
   * Future rather than giving a problem Result.
   */
  def login(sessId: String, user: String, password: String,
            subOpt: Option[SubscriptionMessage]): Future[Result[String]] = {

    // Call can fail at this stage with a Failure rather than a ResultLogin msg
    login(sessId, user,"defaultTag", "LocalPrivateKeyAccountSigner", Some(password), subOpt)
      ._2.map(t => success(t))
  }

  /**
   * Returns (message to sign, session id). Each server reply fills one of the two promises. For
   * example, a stream of MessageToSign(bytes) followed by SessId("abc") completes the first future
   * with bytes and the second with "abc". A Problem reply or a stream error fails whichever of the
   * two is still pending. A promise that the stream never fills stays pending.
   */
  def login(sessId: String,
            user: String,
            tag: String,
            authType: String,
            password: Option[String],
            subOpt: Option[SubscriptionMessage]):
  (Future[Array[Byte]], Future[String]) = {

    val messageToSign: Promise[Array[Byte]] = Promise()
    val sessIdBack: Promise[String] = Promise()

    // Fails whichever of the two results is still pending
    def failResult(e: Throwable): Unit = {
      // tryFailure leaves an already-completed promise alone, so a value that arrived before the
      // error is kept.
      messageToSign.tryFailure(e)
      sessIdBack.tryFailure(e)
    }

    // The first recover reacts to errors raised by the RPC reply stream itself.
    rpcClient.login(LoginMessage(sessId, user, password, subOpt, authType, tag))
      .recover { case e =>
        failResult(e)
      }
      .runWith(Sink.foreach {resLogin =>
        resLogin match {
          case m: ResultLogin => m.either match {
            // A server-side problem arrives as a normal stream element, so it must be turned into
            // a failure by hand. Its text is the appError's toString.
            case ResultLogin.Either.Problem(appError) =>
              failResult(new RuntimeException(appError.toString))
            case ResultLogin.Either.SessId(value) =>
              sessIdBack.success(value)
            case ResultLogin.Either.MessageToSign(value) =>
              // Copies the protobuf bytes into a fresh array for the caller.
              messageToSign.success(value.toByteArray)
          }
        }
      }).recover {
        case e =>
          failResult(e)
      }

      (messageToSign.future, sessIdBack.future)

  }

  def createUser(sessId: String,
                 user: String,
                 password: String,
                 pass2: String,
                 subOpt: Option[SubscriptionMessage]
                ): Future[Result[String]] =
    // massageToResult picks the success or problem case from the reply. pass2 is forwarded
    // unchanged; any comparison with password happens on the server.
    rpcClient
      .createUser(CreateUserMessage(sessId, user, password, pass2, subOpt))
      .map(massageToResult(_))

  /**
   * Unlike its neighbours, this returns the raw reply message without converting it to a Result.
   */
  def createUserBasic(in: CreateUserBasicMessage ): Future[ResultCreateUser] =
    rpcClient
      .createUserBasic(in)

  def countMessages(sessId: String): Future[Result[Int]] =
    rpcClient.countMessages(SessId(sessId)).map(massageToResult(_))

  def countIdentities(filter: Option[String]): Future[Result[Long]] =
    rpcClient.countIdentities(FilterMessage(filter)).map(massageToResult(_))

  def fetchIdentities(filter: Option[String], startIndex: Int, limit: Int): Future[Result[Seq[String]]] =
    rpcClient.fetchIdentities(PageParam(startIndex, limit, filter)).map(massageToResult(_))

  def fetchMessages(sessId: String, startIndex: Int, limit: Int, newestFirst: Boolean = false): Future[Result[Seq[DisplayMessage]]] = {
    // The server streams the page. limit(100) fails the stream if a 101st element arrives, and
    // Sink.seq then yields a failed Future rather than a problem Result. A stream of up to 100
    // messages becomes success(Seq(...)).
    rpcClient.fetchMessages(FetchMessagesMessage(sessId, startIndex, limit, newestFirst)).limit(100).runWith(Sink.seq).map(t => success(t))
  }

  def balance(sessId: String): Future[Result[Long]] =
    rpcClient.balance(SessId(sessId)).map(massageToResult(_))

  def sendEncryptedMessage(sessId: String, msg: DecryptedMessage): Future[Result[Boolean]] =
    rpcClient
      .sendEncryptedMessage(DecryptedMessageMessage(sessId, Some(msg)))
      .map(massageToResult(_))

  def listProviders(sessId: String): Future[Result[Seq[RegisteredProvider]]] =
    rpcClient.listProviders(SessId(sessId)).map(massageToResult(_))

  def removeProvider(sessId: String, provider: String): Future[ResultOk] =
    rpcClient.removeProvider(ProviderMessage(sessId, provider)).map(massageToResult(_))

  def addProvider(sessId: String, provider: String): Future[ResultOk] =
    rpcClient.addProvider(ProviderMessage(sessId, provider)).map(massageToResult(_))

  def logout(sessId: String): Future[ResultOk] =
    rpcClient.logout(SessId(sessId)).map(massageToResult(_))

  def fetchMessage(sessId: String, id: Long): Future[Result[DetailedDisplayMessage]] =
    rpcClient.fetchMessage(MessageIdMessage(sessId, id)).map(r => massageToResult(r))

  def listPaywallCategories(sessId: String): Future[Result[Seq[PaywallCategory]]] =
    rpcClient.listPaywallCategories(SessId(sessId)).map(r => massageToResult(r))

  def setPaywallCategory(sessId: String, paywallCategory: PaywallCategory): Future[ResultOk] =
    rpcClient.setPaywallCategory(SetPaywallCategoryMessage(sessId, Some(paywallCategory))).map(massageToResult(_))

  def deletePaywallCategory(sessId: String, paywallCategory: String): Future[ResultOk] =
    rpcClient.deletePaywallCategory(DeletePaywallCategoryMessage(sessId, paywallCategory)).map(massageToResult(_))

  def sendNewContactMessage(sessId: String, msg: NewContactMessage): Future[ResultOk] =
    rpcClient.sendNewContactMessage(NewContactMessageMessage(sessId, Some(msg))).map(massageToResult(_))

  def deleteMessage(sessId: String, msgId: Long): Future[ResultOk] =
    rpcClient.deleteMessage(MessageIdMessage(sessId, msgId)).map(massageToResult(_))

  def setAvatar(sessId: String, avatar: Option[Array[Byte]]): Future[ResultOk] =
    rpcClient.setAvatar(BytesMessage(sessId, avatar.map(ByteString.copyFrom))).map(massageToResult(_))

  def avatar(sessId: String, contact: String): Future[Result[Option[Array[Byte]]]] =
    rpcClient.avatar(AvatarMessage(sessId, contact)).map(massageToResult(_))

  def contacts(sessId: String): Future[Result[Seq[RpcContact]]] =
    rpcClient
      .listContacts(SessId(sessId))
      .map(r => massageToResult(r))

  /**
   * The nested Option comes straight from massageToResult's conversion of the reply type.
   */
  def getProviderCharge(sessId: String): Future[Result[Option[Option[Long]]]] =
    rpcClient.getProviderCharge(SessId(sessId))
      .map(r => massageToResult(r))

  def setProviderCharge(sessId: String, chargeOpt: Option[Long]): Future[Result[Option[Option[Long]]]] =
    rpcClient.setProviderCharge(SetProviderMessage(sessId, chargeOpt))
      .map(r => massageToResult(r))

  /**
   * Takes no session id; paging is by start index and page size only.
   */
  def listRegisteredProviders(startIndex: Long, pageSize: Int): Future[Result[Seq[RegisteredProvider]]] =
    rpcClient.listRegisteredProviders(PageParam(startIndex, pageSize))
    .map(r => massageToResult(r))

  /**
   * Starts the subscription and returns at once. Each event with a non-empty payload is published
   * as SessionEventFromBridge on the actor system's event stream. A normal end of stream is not
   * resubscribed. After a failure it waits numRetries seconds and calls itself with numRetries +
   * 1. With the default maxRetries of 5, retries start 0, 1, 2, 3 and 4 seconds after the failures
   * numbered 0 to 4. The sixth failure (numRetries = 5) is logged as a warning and stops.
   */
  def consumeEvents(sessId: String, maxRetries: Int = 5, numRetries: Int = 0): Unit = {
      import sss.openstar.ui.rpc.SessionPushEventManager.SessionEventFromBridge
      rpcClient
      .getEvents(SessId(sessId))
      .runForeach(e =>
        if (!e.event.isEmpty) system.eventStream.publish(SessionEventFromBridge(SessionId(sessId), e)))
      .onComplete {
        case Success(s) =>
          BridgeLogging.log.log(Level.INFO, "consumeEvents completed normally, probably via logout")
        case Failure(e) if numRetries >= maxRetries =>
          BridgeLogging.log.log(Level.WARNING, s"consumeEvents permanently failed, retry count is $numRetries")
        case Failure(e) =>
          BridgeLogging.log.log(Level.FINE, s"consumeEvents failed, retry count is $numRetries")
          system.scheduler.scheduleOnce(numRetries.seconds) {
            consumeEvents(sessId, maxRetries, numRetries + 1)
          }
      }

  }

  def costToContact(sessId: String, to: String): Future[Result[Long]] =
    rpcClient.costToContact(CostToContactMessage(sessId, to))
      .map(massageToResult(_))

  /**
   * The upload stream always begins with one Details message, followed by one Chunk message per
   * ByteString that the converter emits from bytes written to the returned OutputStream. The
   * upload finishes, and the paired Future completes with the server's UploadFileDetails, only
   * after the caller closes that OutputStream.
   */
  def createAttachmentUploadOutputStream(sessionId: SessionId,
                                         guid: Array[Byte],
                                         fileName: String,
                                         fileType: String
                                        ): FileUploadOutputStream = {
    val initMessageDetails = UploadFileMessage.Options.Details(UploadFileDetails(
      sessionId.value, fileName, fileType, ByteString.copyFrom(guid)
    ))
    val initMessage = UploadFileMessage(initMessageDetails)
    val begin = Source.single(initMessage)

    val out: Source[UploadFileMessage, OutputStream] =
      // asOutputStream materializes the java OutputStream that callers write to; writes block when
      // the RPC applies back-pressure.
      StreamConverters.asOutputStream()
        .map(bs => UploadFileMessage(
          UploadFileMessage.Options.Chunk(Chunk(ByteString.copyFrom(bs.asByteBuffer)))
        ))

    // preMaterialize creates the OutputStream now, so it can be handed back before the RPC
    // consumes the source. prepend keeps the Details message ahead of every chunk.
    val (output, source) =  out.prepend(begin).preMaterialize()

    val fut: Future[UploadFileDetails] = rpcClient.uploadAttachment(source)

    FileUploadOutputStream(output, fut)
  }

  /**
   * The returned InputStream yields the concatenated chunk payloads of the downloaded attachment
   * in arrival order.
   */
  def downloadAttachment(sessionId: SessionId,
                         guid: Array[Byte],
                         fileName: String,
                        ): InputStream = {

    val source: Source[UploadFileMessage, _] = rpcClient.downloadAttachment(
      DownloadFileDetailsMessage(sessionId.value, Some(DownloadFileDetails(
        fileName, ByteString.copyFrom(guid)
      )))
    )

    // Akka streams to java streams - back pressure on read
    val sourceAsByteString: Source[AkkaByteString, _] = source
      .map(fum => AkkaByteString(fum.getChunk.part.asReadOnlyByteBuffer()) )

    // Running the stream here starts the download. Reads on the returned stream block until the
    // next chunk arrives or the converter's read timeout passes.
    sourceAsByteString.runWith(StreamConverters.asInputStream())
  }

  /**
   * Sends the same request shape as downloadAttachment, naming the file by session id, file name
   * and guid.
   */
  def deleteAttachment(sessionId: SessionId,
                       guid: Array[Byte],
                       fileName: String,
                      ): Future[Result[Boolean]] = {

    rpcClient.deleteAttachment(
      DownloadFileDetailsMessage(sessionId.value, Some(DownloadFileDetails(
        fileName, ByteString.copyFrom(guid)
      )))
    ) map (massageToResult(_))
  }

  def hostDecrypt(base64EncodedECEncryption: String): Future[Result[String]] =
    rpcClient.hostDecrypt(HostEncrypDecryptMessage(base64EncodedECEncryption))
      .map(massageToResult(_))

  def hostEncrypt(stringToEncrypt: String): Future[Result[String]]  =
    rpcClient.hostEncrypt(HostEncrypDecryptMessage(stringToEncrypt))
      .map(massageToResult(_))

  def clientBalance(sessionId: SessionId, client: String): Future[Result[Long]] =
    rpcClient.clientBalance(ClientBalanceMessage(sessionId.value, client))
      .map(massageToResult(_))

  def withdrawFromClientAccount(sessionId: SessionId, client: String, amount: Int): Future[Result[Boolean]] =
    rpcClient.withdrawFromClientAccount(ClientWithdrawMessage(sessionId.value, client, amount))
      .map(massageToResult(_))

  def sendToTrustee(sessionId: SessionId, trustee: String, amount: Int): Future[Result[Boolean]] =
    rpcClient.sendToTrustee(ToTrusteeMessage(sessionId.value, trustee, amount))
      .map(massageToResult(_))

  def transferBetweenClients(sessionId: SessionId, amount: Int, fromClient: String, toClient: String): Future[Result[Boolean]] =
    rpcClient.transferBetweenClientAccounts(BetweenClientsTransferMessage(sessionId.value, amount, fromClient, toClient))
      .map(massageToResult(_))

  /**
   * The request message takes the address before the amount, the reverse of this method's
   * parameter order.
   */
  def currencyWithdrawal(sessionId: SessionId, amount: Long, adaAddress: String): Future[Result[Boolean]] =
    rpcClient.currencyWithdrawal(WithdrawCurrencyMessage(sessionId.value,adaAddress, amount))
      .map(massageToResult(_))

  /**
   * Identifies caller and client by ApiToken, with no session id. isRefund defaults to false,
   * which makes it a plain charge.
   */
  def chargeClientsAccount(service: ApiToken, client: ApiToken, isRefund: Boolean = false): Future[Result[Boolean]] = {
    val in = ChargeClientsAccountMessage(Some(service), Some(client), isRefund)
    rpcClient.chargeClientAccount(in)
      .map(massageToResult(_))
  }

  def createIdentityBearerAttribute(sessionId: SessionId): Future[Result[String]] = {
    val in = SessId(sessionId.value)
    rpcClient.createIdentityBearerAttribute(in)
      .map(massageToResult(_))
  }

  def getHashedIdentityBearerAttribute(sessionId: SessionId): Future[Result[Option[String]]] = {
    val in = SessId(sessionId.value)
    rpcClient.getHashedIdentityBearerAttribute(in)
      .map(massageToResult(_))
  }

  def listClientBalances(sessionId: SessionId, startIndex: Long, pageSize: Int): Future[Result[Seq[ClientBalance]]] = {
    val in = ListClientBalancesMessage(sessionId.value, startIndex, pageSize)
    rpcClient.listClientBalances(in)
      .map(r => massageToResult(r))
  }

  def setEmail(sessionId: SessionId, email: String): Future[Result[String]] =
    rpcClient.setEmail(SetEmailMessage(sessionId.value, email))
      .map(massageToResult(_))

  def createSystemUpdateProposal(sessionId: SessionId,
                                 uniqueUpdateId: String,
                                 downloadUrl: String,
                                 checksumBase64: String,
                                 thresholdBlockHeight: Long
                                ): Future[Result[Boolean]] = {
    rpcClient.createSystemUpdateProposal(
      CreateSystemUpdateProposalMessage(
        sessionId.value,
        uniqueUpdateId,
        downloadUrl,
        checksumBase64,
        thresholdBlockHeight))
      .map(massageToResult(_))
  }

  def respondSystemUpdateProposal(sessionId: SessionId,
                                  uniqueUpdateId: String,
                                  preparedOrCancel: Boolean
                                 ): Future[Result[Boolean]] =
    rpcClient.respondSystemUpdateProposal(
      SystemUpdateProposalResponseMessage(
        sessionId.value,
        uniqueUpdateId,
        preparedOrCancel)).map(massageToResult(_))

  def getPreparedForSystemUpdate(sessionId: SessionId, uniqueUpdateId: String): Future[Result[PreparedForSystemUpdate]] =
      rpcClient.getPreparedForSystemUpdate(GetPreparedForSystemUpdateMessage(sessionId.value, uniqueUpdateId)) map (massageToResult(_))

  /**
   * Closes the bridge client first, then the signer client, then the auth-plus client. If no call
   * was made before, this first creates the bridge client.
   */
  def close(): Future[Done] =
    // Each close starts only after the previous one succeeds; if one fails, the returned Future
    // fails and the later clients are not closed.
    rpcClient.close().flatMap(_ => signerRpcClient.close()).flatMap(_ => authPlusRpcClient.close())
}
